/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFinlandBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFinlandBlockEntity;

public class FlagOfFinlandBlock extends FlagBlock {
	public FlagOfFinlandBlock() {
		super(FlagOfFinlandBlockEntity::new);
	}
}
