/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFranceKingdomBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFranceKingdomBlockEntity;

public class FlagOfFranceKingdomBlock extends FlagBlock {
	public FlagOfFranceKingdomBlock() {
		super(FlagOfFranceKingdomBlockEntity::new);
	}
}
