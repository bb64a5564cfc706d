/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGibraltarStateBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGibraltarStateBlockEntity;

public class FlagOfGibraltarStateBlock extends FlagBlock {
	public FlagOfGibraltarStateBlock() {
		super(FlagOfGibraltarStateBlockEntity::new);
	}
}
