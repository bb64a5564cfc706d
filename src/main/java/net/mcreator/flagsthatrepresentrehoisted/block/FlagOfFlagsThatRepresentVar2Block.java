/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFlagsThatRepresentVar2BlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFlagsThatRepresentVar2BlockEntity;

public class FlagOfFlagsThatRepresentVar2Block extends FlagBlock {
	public FlagOfFlagsThatRepresentVar2Block() {
		super(FlagOfFlagsThatRepresentVar2BlockEntity::new);
	}
}
