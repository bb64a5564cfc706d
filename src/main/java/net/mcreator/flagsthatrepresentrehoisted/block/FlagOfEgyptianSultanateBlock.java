/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEgyptianSultanateBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEgyptianSultanateBlockEntity;

public class FlagOfEgyptianSultanateBlock extends FlagBlock {
	public FlagOfEgyptianSultanateBlock() {
		super(FlagOfEgyptianSultanateBlockEntity::new);
	}
}
