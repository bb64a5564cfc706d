/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFijiCivilAirBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiCivilAirBlockEntity;

public class FlagOfFijiCivilAirBlock extends FlagBlock {
	public FlagOfFijiCivilAirBlock() {
		super(FlagOfFijiCivilAirBlockEntity::new);
	}
}
