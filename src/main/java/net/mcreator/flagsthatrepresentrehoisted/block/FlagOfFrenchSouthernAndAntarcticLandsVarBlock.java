/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity, its one per-flag difference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity;

public class FlagOfFrenchSouthernAndAntarcticLandsVarBlock extends FlagBlock {
	public FlagOfFrenchSouthernAndAntarcticLandsVarBlock() {
		super(FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity::new);
	}
}
