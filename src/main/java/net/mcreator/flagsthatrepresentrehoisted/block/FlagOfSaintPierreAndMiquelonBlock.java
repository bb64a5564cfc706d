/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintPierreAndMiquelonBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintPierreAndMiquelonBlockEntity;

public class FlagOfSaintPierreAndMiquelonBlock extends FlagBlock {
	public FlagOfSaintPierreAndMiquelonBlock() {
		super(FlagOfSaintPierreAndMiquelonBlockEntity::new);
	}
}
