/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGermanyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanyBlockEntity;

public class FlagOfGermanyBlock extends FlagBlock {
	public FlagOfGermanyBlock() {
		super(FlagOfGermanyBlockEntity::new);
	}
}
