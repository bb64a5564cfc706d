/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGermanEmpireColonialBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanEmpireColonialBlockEntity;

public class FlagOfGermanEmpireColonialBlock extends FlagBlock {
	public FlagOfGermanEmpireColonialBlock() {
		super(FlagOfGermanEmpireColonialBlockEntity::new);
	}
}
