/*
 * Declares a FlagBlock subclass that hands FlagOfUnitedKingdomStateBlockEntity::new to the
 * superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomStateBlockEntity;

public class FlagOfUnitedKingdomStateBlock extends FlagBlock {
	public FlagOfUnitedKingdomStateBlock() {
		super(FlagOfUnitedKingdomStateBlockEntity::new);
	}
}
