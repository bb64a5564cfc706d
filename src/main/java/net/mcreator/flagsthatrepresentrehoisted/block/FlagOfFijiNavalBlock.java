/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFijiNavalBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiNavalBlockEntity;

public class FlagOfFijiNavalBlock extends FlagBlock {
	public FlagOfFijiNavalBlock() {
		super(FlagOfFijiNavalBlockEntity::new);
	}
}
