/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGreatBritainCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreatBritainCivilBlockEntity;

public class FlagOfGreatBritainCivilBlock extends FlagBlock {
	public FlagOfGreatBritainCivilBlock() {
		super(FlagOfGreatBritainCivilBlockEntity::new);
	}
}
