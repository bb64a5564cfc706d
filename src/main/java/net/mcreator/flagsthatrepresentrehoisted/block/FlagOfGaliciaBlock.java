/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGaliciaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGaliciaBlockEntity;

public class FlagOfGaliciaBlock extends FlagBlock {
	public FlagOfGaliciaBlock() {
		super(FlagOfGaliciaBlockEntity::new);
	}
}
