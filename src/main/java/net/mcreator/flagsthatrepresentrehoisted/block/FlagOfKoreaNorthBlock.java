/*
 * Subclasses FlagBlock, handing it the FlagOfKoreaNorthBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKoreaNorthBlockEntity;

public class FlagOfKoreaNorthBlock extends FlagBlock {
	public FlagOfKoreaNorthBlock() {
		super(FlagOfKoreaNorthBlockEntity::new);
	}
}
