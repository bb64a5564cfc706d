/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEswatiniBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEswatiniBlockEntity;

public class FlagOfEswatiniBlock extends FlagBlock {
	public FlagOfEswatiniBlock() {
		super(FlagOfEswatiniBlockEntity::new);
	}
}
