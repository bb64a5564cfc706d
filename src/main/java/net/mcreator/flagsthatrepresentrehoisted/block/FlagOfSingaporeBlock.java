/*
 * Subclasses FlagBlock solely to pass the FlagOfSingaporeBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSingaporeBlockEntity;

public class FlagOfSingaporeBlock extends FlagBlock {
	public FlagOfSingaporeBlock() {
		super(FlagOfSingaporeBlockEntity::new);
	}
}
