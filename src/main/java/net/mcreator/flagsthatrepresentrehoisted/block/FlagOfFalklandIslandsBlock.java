/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFalklandIslandsBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFalklandIslandsBlockEntity;

public class FlagOfFalklandIslandsBlock extends FlagBlock {
	public FlagOfFalklandIslandsBlock() {
		super(FlagOfFalklandIslandsBlockEntity::new);
	}
}
