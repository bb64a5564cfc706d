/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrenchGuianaVarBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrenchGuianaVarBlockEntity;

public class FlagOfFrenchGuianaVarBlock extends FlagBlock {
	public FlagOfFrenchGuianaVarBlock() {
		super(FlagOfFrenchGuianaVarBlockEntity::new);
	}
}
