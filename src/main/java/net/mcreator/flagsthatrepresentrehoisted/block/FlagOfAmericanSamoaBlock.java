/*
 * Flag block whose placed blocks get a FlagOfAmericanSamoaBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAmericanSamoaBlockEntity;

public class FlagOfAmericanSamoaBlock extends FlagBlock {
	public FlagOfAmericanSamoaBlock() {
		super(FlagOfAmericanSamoaBlockEntity::new);
	}
}
