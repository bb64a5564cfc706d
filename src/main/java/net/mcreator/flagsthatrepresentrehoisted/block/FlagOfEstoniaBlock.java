/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEstoniaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEstoniaBlockEntity;

public class FlagOfEstoniaBlock extends FlagBlock {
	public FlagOfEstoniaBlock() {
		super(FlagOfEstoniaBlockEntity::new);
	}
}
