/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFlagsOfTheWorldBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFlagsOfTheWorldBlockEntity;

public class FlagOfFlagsOfTheWorldBlock extends FlagBlock {
	public FlagOfFlagsOfTheWorldBlock() {
		super(FlagOfFlagsOfTheWorldBlockEntity::new);
	}
}
