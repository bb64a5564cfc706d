/*
 * Declares a FlagBlock subclass that hands FlagOfUnitedKingdomBlockEntity::new to the superclass
 * and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomBlockEntity;

public class FlagOfUnitedKingdomBlock extends FlagBlock {
	public FlagOfUnitedKingdomBlock() {
		super(FlagOfUnitedKingdomBlockEntity::new);
	}
}
