/*
 * Subclasses FlagBlock only to give its constructor the FlagOfUnitedArabEmiratesBlockEntity
 * constructor reference, and nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedArabEmiratesBlockEntity;

public class FlagOfUnitedArabEmiratesBlock extends FlagBlock {
	public FlagOfUnitedArabEmiratesBlock() {
		super(FlagOfUnitedArabEmiratesBlockEntity::new);
	}
}
