/*
 * Declares a FlagBlock subclass whose only constructor hands
 * FlagOfUnitedKingdomCivilAirBlockEntity::new to the superclass and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomCivilAirBlockEntity;

public class FlagOfUnitedKingdomCivilAirBlock extends FlagBlock {
	public FlagOfUnitedKingdomCivilAirBlock() {
		super(FlagOfUnitedKingdomCivilAirBlockEntity::new);
	}
}
