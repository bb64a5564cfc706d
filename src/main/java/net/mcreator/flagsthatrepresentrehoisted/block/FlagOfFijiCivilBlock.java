/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFijiCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiCivilBlockEntity;

public class FlagOfFijiCivilBlock extends FlagBlock {
	public FlagOfFijiCivilBlock() {
		super(FlagOfFijiCivilBlockEntity::new);
	}
}
