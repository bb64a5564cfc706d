/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGhanaCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGhanaCivilBlockEntity;

public class FlagOfGhanaCivilBlock extends FlagBlock {
	public FlagOfGhanaCivilBlock() {
		super(FlagOfGhanaCivilBlockEntity::new);
	}
}
