/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGagauziaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGagauziaBlockEntity;

public class FlagOfGagauziaBlock extends FlagBlock {
	public FlagOfGagauziaBlock() {
		super(FlagOfGagauziaBlockEntity::new);
	}
}
