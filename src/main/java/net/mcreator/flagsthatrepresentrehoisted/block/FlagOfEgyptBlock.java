/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfEgyptBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEgyptBlockEntity;

public class FlagOfEgyptBlock extends FlagBlock {
	public FlagOfEgyptBlock() {
		super(FlagOfEgyptBlockEntity::new);
	}
}
