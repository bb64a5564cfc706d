/*
 * Subclasses FlagBlock, handing it the FlagOfKoreaSouthBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKoreaSouthBlockEntity;

public class FlagOfKoreaSouthBlock extends FlagBlock {
	public FlagOfKoreaSouthBlock() {
		super(FlagOfKoreaSouthBlockEntity::new);
	}
}
