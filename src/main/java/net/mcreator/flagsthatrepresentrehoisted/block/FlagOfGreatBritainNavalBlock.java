/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGreatBritainNavalBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreatBritainNavalBlockEntity;

public class FlagOfGreatBritainNavalBlock extends FlagBlock {
	public FlagOfGreatBritainNavalBlock() {
		super(FlagOfGreatBritainNavalBlockEntity::new);
	}
}
