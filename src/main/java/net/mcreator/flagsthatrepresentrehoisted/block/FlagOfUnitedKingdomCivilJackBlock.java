/*
 * Declares a FlagBlock subclass whose only constructor hands
 * FlagOfUnitedKingdomCivilJackBlockEntity::new to the superclass and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomCivilJackBlockEntity;

public class FlagOfUnitedKingdomCivilJackBlock extends FlagBlock {
	public FlagOfUnitedKingdomCivilJackBlock() {
		super(FlagOfUnitedKingdomCivilJackBlockEntity::new);
	}
}
