/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEisenstadtBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEisenstadtBlockEntity;

public class FlagOfEisenstadtBlock extends FlagBlock {
	public FlagOfEisenstadtBlock() {
		super(FlagOfEisenstadtBlockEntity::new);
	}
}
