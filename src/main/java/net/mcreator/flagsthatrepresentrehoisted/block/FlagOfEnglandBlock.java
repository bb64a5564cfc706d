/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEnglandBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEnglandBlockEntity;

public class FlagOfEnglandBlock extends FlagBlock {
	public FlagOfEnglandBlock() {
		super(FlagOfEnglandBlockEntity::new);
	}
}
