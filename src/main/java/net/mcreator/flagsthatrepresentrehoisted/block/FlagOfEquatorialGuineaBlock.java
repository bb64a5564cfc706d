/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEquatorialGuineaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEquatorialGuineaBlockEntity;

public class FlagOfEquatorialGuineaBlock extends FlagBlock {
	public FlagOfEquatorialGuineaBlock() {
		super(FlagOfEquatorialGuineaBlockEntity::new);
	}
}
