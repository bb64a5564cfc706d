/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEuropeanUnionBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEuropeanUnionBlockEntity;

public class FlagOfEuropeanUnionBlock extends FlagBlock {
	public FlagOfEuropeanUnionBlock() {
		super(FlagOfEuropeanUnionBlockEntity::new);
	}
}
