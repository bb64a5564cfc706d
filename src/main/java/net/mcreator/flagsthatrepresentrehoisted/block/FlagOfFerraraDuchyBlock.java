/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFerraraDuchyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFerraraDuchyBlockEntity;

public class FlagOfFerraraDuchyBlock extends FlagBlock {
	public FlagOfFerraraDuchyBlock() {
		super(FlagOfFerraraDuchyBlockEntity::new);
	}
}
