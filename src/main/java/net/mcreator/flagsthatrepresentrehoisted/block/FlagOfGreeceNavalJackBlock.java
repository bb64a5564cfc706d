/*
 * Subclasses FlagBlock, passing the FlagOfGreeceNavalJackBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreeceNavalJackBlockEntity;

public class FlagOfGreeceNavalJackBlock extends FlagBlock {
	public FlagOfGreeceNavalJackBlock() {
		super(FlagOfGreeceNavalJackBlockEntity::new);
	}
}
