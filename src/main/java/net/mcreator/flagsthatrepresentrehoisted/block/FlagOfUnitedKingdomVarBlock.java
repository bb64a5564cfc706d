/*
 * Declares a FlagBlock subclass that hands FlagOfUnitedKingdomVarBlockEntity::new to the
 * superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomVarBlockEntity;

public class FlagOfUnitedKingdomVarBlock extends FlagBlock {
	public FlagOfUnitedKingdomVarBlock() {
		super(FlagOfUnitedKingdomVarBlockEntity::new);
	}
}
