/*
 * Subclasses FlagBlock, passing the FlagOfIrelandNavalJackBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIrelandNavalJackBlockEntity;

public class FlagOfIrelandNavalJackBlock extends FlagBlock {
	public FlagOfIrelandNavalJackBlock() {
		super(FlagOfIrelandNavalJackBlockEntity::new);
	}
}
