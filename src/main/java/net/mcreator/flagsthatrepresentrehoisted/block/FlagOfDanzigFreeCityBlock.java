/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDanzigFreeCityBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDanzigFreeCityBlockEntity;

public class FlagOfDanzigFreeCityBlock extends FlagBlock {
	public FlagOfDanzigFreeCityBlock() {
		super(FlagOfDanzigFreeCityBlockEntity::new);
	}
}
