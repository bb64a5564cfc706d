/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFiumeFreeStateBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFiumeFreeStateBlockEntity;

public class FlagOfFiumeFreeStateBlock extends FlagBlock {
	public FlagOfFiumeFreeStateBlock() {
		super(FlagOfFiumeFreeStateBlockEntity::new);
	}
}
