/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEquatorialGuineaCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEquatorialGuineaCivilBlockEntity;

public class FlagOfEquatorialGuineaCivilBlock extends FlagBlock {
	public FlagOfEquatorialGuineaCivilBlock() {
		super(FlagOfEquatorialGuineaCivilBlockEntity::new);
	}
}
