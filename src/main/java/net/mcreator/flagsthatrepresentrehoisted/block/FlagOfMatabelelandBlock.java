/*
 * Subclasses FlagBlock, handing it the FlagOfMatabelelandBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMatabelelandBlockEntity;

public class FlagOfMatabelelandBlock extends FlagBlock {
	public FlagOfMatabelelandBlock() {
		super(FlagOfMatabelelandBlockEntity::new);
	}
}
