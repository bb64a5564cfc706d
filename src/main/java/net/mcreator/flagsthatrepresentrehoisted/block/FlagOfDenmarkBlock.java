/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDenmarkBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDenmarkBlockEntity;

public class FlagOfDenmarkBlock extends FlagBlock {
	public FlagOfDenmarkBlock() {
		super(FlagOfDenmarkBlockEntity::new);
	}
}
