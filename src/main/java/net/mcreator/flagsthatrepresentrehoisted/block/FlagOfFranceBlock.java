/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfFranceBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFranceBlockEntity;

public class FlagOfFranceBlock extends FlagBlock {
	public FlagOfFranceBlock() {
		super(FlagOfFranceBlockEntity::new);
	}
}
