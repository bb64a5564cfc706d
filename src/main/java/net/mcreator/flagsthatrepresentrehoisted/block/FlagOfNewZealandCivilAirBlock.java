/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNewZealandCivilAirBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewZealandCivilAirBlockEntity;

public class FlagOfNewZealandCivilAirBlock extends FlagBlock {
	public FlagOfNewZealandCivilAirBlock() {
		super(FlagOfNewZealandCivilAirBlockEntity::new);
	}
}
