/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGoldenHordeBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGoldenHordeBlockEntity;

public class FlagOfGoldenHordeBlock extends FlagBlock {
	public FlagOfGoldenHordeBlock() {
		super(FlagOfGoldenHordeBlockEntity::new);
	}
}
