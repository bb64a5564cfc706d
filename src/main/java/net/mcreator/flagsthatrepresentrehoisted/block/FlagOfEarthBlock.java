/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfEarthBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEarthBlockEntity;

public class FlagOfEarthBlock extends FlagBlock {
	public FlagOfEarthBlock() {
		super(FlagOfEarthBlockEntity::new);
	}
}
