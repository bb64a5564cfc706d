/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFijiStateBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiStateBlockEntity;

public class FlagOfFijiStateBlock extends FlagBlock {
	public FlagOfFijiStateBlock() {
		super(FlagOfFijiStateBlockEntity::new);
	}
}
