/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfCuracaoBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCuracaoBlockEntity;

public class FlagOfCuracaoBlock extends FlagBlock {
	public FlagOfCuracaoBlock() {
		super(FlagOfCuracaoBlockEntity::new);
	}
}
