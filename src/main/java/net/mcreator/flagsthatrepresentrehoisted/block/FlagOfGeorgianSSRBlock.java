/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGeorgianSSRBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGeorgianSSRBlockEntity;

public class FlagOfGeorgianSSRBlock extends FlagBlock {
	public FlagOfGeorgianSSRBlock() {
		super(FlagOfGeorgianSSRBlockEntity::new);
	}
}
