/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEstoniaNavalBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEstoniaNavalBlockEntity;

public class FlagOfEstoniaNavalBlock extends FlagBlock {
	public FlagOfEstoniaNavalBlock() {
		super(FlagOfEstoniaNavalBlockEntity::new);
	}
}
