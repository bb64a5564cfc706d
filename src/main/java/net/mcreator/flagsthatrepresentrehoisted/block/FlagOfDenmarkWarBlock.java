/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDenmarkWarBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDenmarkWarBlockEntity;

public class FlagOfDenmarkWarBlock extends FlagBlock {
	public FlagOfDenmarkWarBlock() {
		super(FlagOfDenmarkWarBlockEntity::new);
	}
}
