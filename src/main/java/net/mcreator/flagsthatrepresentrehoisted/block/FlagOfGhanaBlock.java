/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfGhanaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGhanaBlockEntity;

public class FlagOfGhanaBlock extends FlagBlock {
	public FlagOfGhanaBlock() {
		super(FlagOfGhanaBlockEntity::new);
	}
}
