/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfCyprusKingdomBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCyprusKingdomBlockEntity;

public class FlagOfCyprusKingdomBlock extends FlagBlock {
	public FlagOfCyprusKingdomBlock() {
		super(FlagOfCyprusKingdomBlockEntity::new);
	}
}
