/*
 * Subclasses FlagBlock solely to pass the FlagOfSomalilandBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSomalilandBlockEntity;

public class FlagOfSomalilandBlock extends FlagBlock {
	public FlagOfSomalilandBlock() {
		super(FlagOfSomalilandBlockEntity::new);
	}
}
