/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGreatBritainBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreatBritainBlockEntity;

public class FlagOfGreatBritainBlock extends FlagBlock {
	public FlagOfGreatBritainBlock() {
		super(FlagOfGreatBritainBlockEntity::new);
	}
}
