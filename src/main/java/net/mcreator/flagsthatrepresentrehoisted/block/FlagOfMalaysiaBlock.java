/*
 * Subclasses FlagBlock, handing it the FlagOfMalaysiaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMalaysiaBlockEntity;

public class FlagOfMalaysiaBlock extends FlagBlock {
	public FlagOfMalaysiaBlock() {
		super(FlagOfMalaysiaBlockEntity::new);
	}
}
