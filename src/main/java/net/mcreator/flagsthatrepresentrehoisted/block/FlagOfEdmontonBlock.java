/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEdmontonBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEdmontonBlockEntity;

public class FlagOfEdmontonBlock extends FlagBlock {
	public FlagOfEdmontonBlock() {
		super(FlagOfEdmontonBlockEntity::new);
	}
}
