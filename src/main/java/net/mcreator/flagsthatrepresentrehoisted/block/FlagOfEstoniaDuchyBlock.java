/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEstoniaDuchyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEstoniaDuchyBlockEntity;

public class FlagOfEstoniaDuchyBlock extends FlagBlock {
	public FlagOfEstoniaDuchyBlock() {
		super(FlagOfEstoniaDuchyBlockEntity::new);
	}
}
