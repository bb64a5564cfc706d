/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFranceVarBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFranceVarBlockEntity;

public class FlagOfFranceVarBlock extends FlagBlock {
	public FlagOfFranceVarBlock() {
		super(FlagOfFranceVarBlockEntity::new);
	}
}
