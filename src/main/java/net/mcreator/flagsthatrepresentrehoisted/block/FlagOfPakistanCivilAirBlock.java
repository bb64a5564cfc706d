/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfPakistanCivilAirBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPakistanCivilAirBlockEntity;

public class FlagOfPakistanCivilAirBlock extends FlagBlock {
	public FlagOfPakistanCivilAirBlock() {
		super(FlagOfPakistanCivilAirBlockEntity::new);
	}
}
