/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFlagsThatRepresentVarBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFlagsThatRepresentVarBlockEntity;

public class FlagOfFlagsThatRepresentVarBlock extends FlagBlock {
	public FlagOfFlagsThatRepresentVarBlock() {
		super(FlagOfFlagsThatRepresentVarBlockEntity::new);
	}
}
