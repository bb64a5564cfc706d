/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGagauziaCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGagauziaCivilBlockEntity;

public class FlagOfGagauziaCivilBlock extends FlagBlock {
	public FlagOfGagauziaCivilBlock() {
		super(FlagOfGagauziaCivilBlockEntity::new);
	}
}
