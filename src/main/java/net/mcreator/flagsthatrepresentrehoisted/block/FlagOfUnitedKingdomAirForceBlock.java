/*
 * Declares a FlagBlock subclass whose only constructor hands
 * FlagOfUnitedKingdomAirForceBlockEntity::new to the superclass and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomAirForceBlockEntity;

public class FlagOfUnitedKingdomAirForceBlock extends FlagBlock {
	public FlagOfUnitedKingdomAirForceBlock() {
		super(FlagOfUnitedKingdomAirForceBlockEntity::new);
	}
}
