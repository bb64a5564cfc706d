/*
 * Subclasses FlagBlock solely to pass the FlagOfSamoaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSamoaBlockEntity;

public class FlagOfSamoaBlock extends FlagBlock {
	public FlagOfSamoaBlock() {
		super(FlagOfSamoaBlockEntity::new);
	}
}
