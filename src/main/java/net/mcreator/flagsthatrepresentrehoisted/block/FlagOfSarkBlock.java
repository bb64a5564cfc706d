/*
 * Subclasses FlagBlock solely to pass the FlagOfSarkBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSarkBlockEntity;

public class FlagOfSarkBlock extends FlagBlock {
	public FlagOfSarkBlock() {
		super(FlagOfSarkBlockEntity::new);
	}
}
