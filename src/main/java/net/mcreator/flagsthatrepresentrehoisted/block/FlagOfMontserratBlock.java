/*
 * Subclasses FlagBlock, handing it the FlagOfMontserratBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontserratBlockEntity;

public class FlagOfMontserratBlock extends FlagBlock {
	public FlagOfMontserratBlock() {
		super(FlagOfMontserratBlockEntity::new);
	}
}
