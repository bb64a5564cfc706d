/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGreatBritainStateBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreatBritainStateBlockEntity;

public class FlagOfGreatBritainStateBlock extends FlagBlock {
	public FlagOfGreatBritainStateBlock() {
		super(FlagOfGreatBritainStateBlockEntity::new);
	}
}
