/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfCubaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCubaBlockEntity;

public class FlagOfCubaBlock extends FlagBlock {
	public FlagOfCubaBlock() {
		super(FlagOfCubaBlockEntity::new);
	}
}
