/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDominicaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDominicaBlockEntity;

public class FlagOfDominicaBlock extends FlagBlock {
	public FlagOfDominicaBlock() {
		super(FlagOfDominicaBlockEntity::new);
	}
}
