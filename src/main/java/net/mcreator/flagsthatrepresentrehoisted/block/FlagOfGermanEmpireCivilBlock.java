/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGermanEmpireCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanEmpireCivilBlockEntity;

public class FlagOfGermanEmpireCivilBlock extends FlagBlock {
	public FlagOfGermanEmpireCivilBlock() {
		super(FlagOfGermanEmpireCivilBlockEntity::new);
	}
}
