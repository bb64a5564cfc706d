/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfDarfurBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDarfurBlockEntity;

public class FlagOfDarfurBlock extends FlagBlock {
	public FlagOfDarfurBlock() {
		super(FlagOfDarfurBlockEntity::new);
	}
}
