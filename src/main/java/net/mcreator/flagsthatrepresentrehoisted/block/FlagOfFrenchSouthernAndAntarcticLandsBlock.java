/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrenchSouthernAndAntarcticLandsBlockEntity, its one per-flag difference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrenchSouthernAndAntarcticLandsBlockEntity;

public class FlagOfFrenchSouthernAndAntarcticLandsBlock extends FlagBlock {
	public FlagOfFrenchSouthernAndAntarcticLandsBlock() {
		super(FlagOfFrenchSouthernAndAntarcticLandsBlockEntity::new);
	}
}
