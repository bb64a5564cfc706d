/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrenchGuianaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrenchGuianaBlockEntity;

public class FlagOfFrenchGuianaBlock extends FlagBlock {
	public FlagOfFrenchGuianaBlock() {
		super(FlagOfFrenchGuianaBlockEntity::new);
	}
}
