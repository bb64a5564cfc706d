/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEcuadorBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEcuadorBlockEntity;

public class FlagOfEcuadorBlock extends FlagBlock {
	public FlagOfEcuadorBlock() {
		super(FlagOfEcuadorBlockEntity::new);
	}
}
