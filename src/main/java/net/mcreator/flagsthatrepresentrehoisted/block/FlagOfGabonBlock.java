/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfGabonBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGabonBlockEntity;

public class FlagOfGabonBlock extends FlagBlock {
	public FlagOfGabonBlock() {
		super(FlagOfGabonBlockEntity::new);
	}
}
