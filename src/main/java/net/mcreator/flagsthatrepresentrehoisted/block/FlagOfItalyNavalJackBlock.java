/*
 * Subclasses FlagBlock, passing the FlagOfItalyNavalJackBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfItalyNavalJackBlockEntity;

public class FlagOfItalyNavalJackBlock extends FlagBlock {
	public FlagOfItalyNavalJackBlock() {
		super(FlagOfItalyNavalJackBlockEntity::new);
	}
}
