/*
 * Subclasses FlagBlock, passing the FlagOfKareloFinnishSSRBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKareloFinnishSSRBlockEntity;

public class FlagOfKareloFinnishSSRBlock extends FlagBlock {
	public FlagOfKareloFinnishSSRBlock() {
		super(FlagOfKareloFinnishSSRBlockEntity::new);
	}
}
