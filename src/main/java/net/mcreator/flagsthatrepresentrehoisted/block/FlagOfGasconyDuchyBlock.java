/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGasconyDuchyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGasconyDuchyBlockEntity;

public class FlagOfGasconyDuchyBlock extends FlagBlock {
	public FlagOfGasconyDuchyBlock() {
		super(FlagOfGasconyDuchyBlockEntity::new);
	}
}
