/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfElSalvadorBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfElSalvadorBlockEntity;

public class FlagOfElSalvadorBlock extends FlagBlock {
	public FlagOfElSalvadorBlock() {
		super(FlagOfElSalvadorBlockEntity::new);
	}
}
