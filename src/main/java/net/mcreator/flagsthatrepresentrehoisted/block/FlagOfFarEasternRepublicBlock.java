/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFarEasternRepublicBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFarEasternRepublicBlockEntity;

public class FlagOfFarEasternRepublicBlock extends FlagBlock {
	public FlagOfFarEasternRepublicBlock() {
		super(FlagOfFarEasternRepublicBlockEntity::new);
	}
}
