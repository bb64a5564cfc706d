/*
 * Declares a FlagBlock subclass that hands FlagOfUnitedKingdomNavalBlockEntity::new to the
 * superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomNavalBlockEntity;

public class FlagOfUnitedKingdomNavalBlock extends FlagBlock {
	public FlagOfUnitedKingdomNavalBlock() {
		super(FlagOfUnitedKingdomNavalBlockEntity::new);
	}
}
