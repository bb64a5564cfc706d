/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDjiboutiBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDjiboutiBlockEntity;

public class FlagOfDjiboutiBlock extends FlagBlock {
	public FlagOfDjiboutiBlock() {
		super(FlagOfDjiboutiBlockEntity::new);
	}
}
