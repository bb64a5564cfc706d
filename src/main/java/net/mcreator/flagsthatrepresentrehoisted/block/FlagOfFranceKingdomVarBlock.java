/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFranceKingdomVarBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFranceKingdomVarBlockEntity;

public class FlagOfFranceKingdomVarBlock extends FlagBlock {
	public FlagOfFranceKingdomVarBlock() {
		super(FlagOfFranceKingdomVarBlockEntity::new);
	}
}
