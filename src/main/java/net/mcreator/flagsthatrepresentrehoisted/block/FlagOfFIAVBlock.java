/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfFIAVBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFIAVBlockEntity;

public class FlagOfFIAVBlock extends FlagBlock {
	public FlagOfFIAVBlock() {
		super(FlagOfFIAVBlockEntity::new);
	}
}
