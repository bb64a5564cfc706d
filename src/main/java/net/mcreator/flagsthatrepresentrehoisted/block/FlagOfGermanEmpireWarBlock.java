/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGermanEmpireWarBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanEmpireWarBlockEntity;

public class FlagOfGermanEmpireWarBlock extends FlagBlock {
	public FlagOfGermanEmpireWarBlock() {
		super(FlagOfGermanEmpireWarBlockEntity::new);
	}
}
