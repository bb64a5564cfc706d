/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGaliciaCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGaliciaCivilBlockEntity;

public class FlagOfGaliciaCivilBlock extends FlagBlock {
	public FlagOfGaliciaCivilBlock() {
		super(FlagOfGaliciaCivilBlockEntity::new);
	}
}
