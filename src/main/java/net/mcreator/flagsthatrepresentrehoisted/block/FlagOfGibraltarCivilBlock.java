/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGibraltarCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGibraltarCivilBlockEntity;

public class FlagOfGibraltarCivilBlock extends FlagBlock {
	public FlagOfGibraltarCivilBlock() {
		super(FlagOfGibraltarCivilBlockEntity::new);
	}
}
