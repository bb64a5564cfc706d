/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEstoniaNavalJackBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEstoniaNavalJackBlockEntity;

public class FlagOfEstoniaNavalJackBlock extends FlagBlock {
	public FlagOfEstoniaNavalJackBlock() {
		super(FlagOfEstoniaNavalJackBlockEntity::new);
	}
}
