/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrankfurtGrandDuchyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrankfurtGrandDuchyBlockEntity;

public class FlagOfFrankfurtGrandDuchyBlock extends FlagBlock {
	public FlagOfFrankfurtGrandDuchyBlock() {
		super(FlagOfFrankfurtGrandDuchyBlockEntity::new);
	}
}
