/*
 * Subclasses FlagBlock only to give its constructor the FlagOfUnitedArabEmiratesCivilBlockEntity
 * constructor reference, and nothing more besides.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedArabEmiratesCivilBlockEntity;

public class FlagOfUnitedArabEmiratesCivilBlock extends FlagBlock {
	public FlagOfUnitedArabEmiratesCivilBlock() {
		super(FlagOfUnitedArabEmiratesCivilBlockEntity::new);
	}
}
