/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGaetaDuchyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGaetaDuchyBlockEntity;

public class FlagOfGaetaDuchyBlock extends FlagBlock {
	public FlagOfGaetaDuchyBlock() {
		super(FlagOfGaetaDuchyBlockEntity::new);
	}
}
