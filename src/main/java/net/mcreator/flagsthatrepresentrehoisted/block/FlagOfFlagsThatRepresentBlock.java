/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFlagsThatRepresentBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFlagsThatRepresentBlockEntity;

public class FlagOfFlagsThatRepresentBlock extends FlagBlock {
	public FlagOfFlagsThatRepresentBlock() {
		super(FlagOfFlagsThatRepresentBlockEntity::new);
	}
}
