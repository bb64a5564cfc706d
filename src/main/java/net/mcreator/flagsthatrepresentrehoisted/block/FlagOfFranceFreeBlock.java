/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFranceFreeBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFranceFreeBlockEntity;

public class FlagOfFranceFreeBlock extends FlagBlock {
	public FlagOfFranceFreeBlock() {
		super(FlagOfFranceFreeBlockEntity::new);
	}
}
