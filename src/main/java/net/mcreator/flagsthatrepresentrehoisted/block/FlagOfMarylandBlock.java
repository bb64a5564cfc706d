/*
 * Subclasses FlagBlock, handing it the FlagOfMarylandBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMarylandBlockEntity;

public class FlagOfMarylandBlock extends FlagBlock {
	public FlagOfMarylandBlock() {
		super(FlagOfMarylandBlockEntity::new);
	}
}
