/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFujairahBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFujairahBlockEntity;

public class FlagOfFujairahBlock extends FlagBlock {
	public FlagOfFujairahBlock() {
		super(FlagOfFujairahBlockEntity::new);
	}
}
