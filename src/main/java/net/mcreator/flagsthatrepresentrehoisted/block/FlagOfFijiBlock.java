/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfFijiBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiBlockEntity;

public class FlagOfFijiBlock extends FlagBlock {
	public FlagOfFijiBlock() {
		super(FlagOfFijiBlockEntity::new);
	}
}
