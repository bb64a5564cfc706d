/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDagestanBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDagestanBlockEntity;

public class FlagOfDagestanBlock extends FlagBlock {
	public FlagOfDagestanBlock() {
		super(FlagOfDagestanBlockEntity::new);
	}
}
