/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDelawareBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDelawareBlockEntity;

public class FlagOfDelawareBlock extends FlagBlock {
	public FlagOfDelawareBlock() {
		super(FlagOfDelawareBlockEntity::new);
	}
}
