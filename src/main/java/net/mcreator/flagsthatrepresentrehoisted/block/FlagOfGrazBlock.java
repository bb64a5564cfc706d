/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfGrazBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGrazBlockEntity;

public class FlagOfGrazBlock extends FlagBlock {
	public FlagOfGrazBlock() {
		super(FlagOfGrazBlockEntity::new);
	}
}
