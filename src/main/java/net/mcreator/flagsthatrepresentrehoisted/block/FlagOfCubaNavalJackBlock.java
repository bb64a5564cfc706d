/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfCubaNavalJackBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCubaNavalJackBlockEntity;

public class FlagOfCubaNavalJackBlock extends FlagBlock {
	public FlagOfCubaNavalJackBlock() {
		super(FlagOfCubaNavalJackBlockEntity::new);
	}
}
