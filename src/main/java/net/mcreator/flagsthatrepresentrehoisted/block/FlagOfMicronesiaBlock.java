/*
 * Subclasses FlagBlock, handing it the FlagOfMicronesiaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMicronesiaBlockEntity;

public class FlagOfMicronesiaBlock extends FlagBlock {
	public FlagOfMicronesiaBlock() {
		super(FlagOfMicronesiaBlockEntity::new);
	}
}
