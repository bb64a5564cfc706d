/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFaroeIslandsBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFaroeIslandsBlockEntity;

public class FlagOfFaroeIslandsBlock extends FlagBlock {
	public FlagOfFaroeIslandsBlock() {
		super(FlagOfFaroeIslandsBlockEntity::new);
	}
}
