/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGeorgiaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGeorgiaBlockEntity;

public class FlagOfGeorgiaBlock extends FlagBlock {
	public FlagOfGeorgiaBlock() {
		super(FlagOfGeorgiaBlockEntity::new);
	}
}
