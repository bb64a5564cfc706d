/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrederictonBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrederictonBlockEntity;

public class FlagOfFrederictonBlock extends FlagBlock {
	public FlagOfFrederictonBlock() {
		super(FlagOfFrederictonBlockEntity::new);
	}
}
