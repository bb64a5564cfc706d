/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEstonianSSRBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEstonianSSRBlockEntity;

public class FlagOfEstonianSSRBlock extends FlagBlock {
	public FlagOfEstonianSSRBlock() {
		super(FlagOfEstonianSSRBlockEntity::new);
	}
}
