/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFinlandStateBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFinlandStateBlockEntity;

public class FlagOfFinlandStateBlock extends FlagBlock {
	public FlagOfFinlandStateBlock() {
		super(FlagOfFinlandStateBlockEntity::new);
	}
}
