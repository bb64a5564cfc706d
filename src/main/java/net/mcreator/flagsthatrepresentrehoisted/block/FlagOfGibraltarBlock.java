/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGibraltarBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGibraltarBlockEntity;

public class FlagOfGibraltarBlock extends FlagBlock {
	public FlagOfGibraltarBlock() {
		super(FlagOfGibraltarBlockEntity::new);
	}
}
