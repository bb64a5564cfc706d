/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGermanyStateBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanyStateBlockEntity;

public class FlagOfGermanyStateBlock extends FlagBlock {
	public FlagOfGermanyStateBlock() {
		super(FlagOfGermanyStateBlockEntity::new);
	}
}
