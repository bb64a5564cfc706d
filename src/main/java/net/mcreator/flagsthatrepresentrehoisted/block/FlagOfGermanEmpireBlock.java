/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGermanEmpireBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanEmpireBlockEntity;

public class FlagOfGermanEmpireBlock extends FlagBlock {
	public FlagOfGermanEmpireBlock() {
		super(FlagOfGermanEmpireBlockEntity::new);
	}
}
