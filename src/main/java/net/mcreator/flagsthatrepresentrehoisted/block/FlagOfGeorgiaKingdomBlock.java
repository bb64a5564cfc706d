/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGeorgiaKingdomBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGeorgiaKingdomBlockEntity;

public class FlagOfGeorgiaKingdomBlock extends FlagBlock {
	public FlagOfGeorgiaKingdomBlock() {
		super(FlagOfGeorgiaKingdomBlockEntity::new);
	}
}
