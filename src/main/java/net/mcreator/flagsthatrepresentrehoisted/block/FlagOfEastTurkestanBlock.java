/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEastTurkestanBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEastTurkestanBlockEntity;

public class FlagOfEastTurkestanBlock extends FlagBlock {
	public FlagOfEastTurkestanBlock() {
		super(FlagOfEastTurkestanBlockEntity::new);
	}
}
