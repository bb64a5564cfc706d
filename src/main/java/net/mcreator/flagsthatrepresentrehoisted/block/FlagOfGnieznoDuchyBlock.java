/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGnieznoDuchyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGnieznoDuchyBlockEntity;

public class FlagOfGnieznoDuchyBlock extends FlagBlock {
	public FlagOfGnieznoDuchyBlock() {
		super(FlagOfGnieznoDuchyBlockEntity::new);
	}
}
