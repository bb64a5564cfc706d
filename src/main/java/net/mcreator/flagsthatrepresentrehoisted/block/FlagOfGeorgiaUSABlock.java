/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGeorgiaUSABlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGeorgiaUSABlockEntity;

public class FlagOfGeorgiaUSABlock extends FlagBlock {
	public FlagOfGeorgiaUSABlock() {
		super(FlagOfGeorgiaUSABlockEntity::new);
	}
}
