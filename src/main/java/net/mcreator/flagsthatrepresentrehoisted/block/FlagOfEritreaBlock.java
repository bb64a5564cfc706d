/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEritreaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEritreaBlockEntity;

public class FlagOfEritreaBlock extends FlagBlock {
	public FlagOfEritreaBlock() {
		super(FlagOfEritreaBlockEntity::new);
	}
}
