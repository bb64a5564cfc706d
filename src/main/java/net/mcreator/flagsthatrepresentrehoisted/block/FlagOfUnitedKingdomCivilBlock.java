/*
 * Declares a FlagBlock subclass that hands FlagOfUnitedKingdomCivilBlockEntity::new to the
 * superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomCivilBlockEntity;

public class FlagOfUnitedKingdomCivilBlock extends FlagBlock {
	public FlagOfUnitedKingdomCivilBlock() {
		super(FlagOfUnitedKingdomCivilBlockEntity::new);
	}
}
