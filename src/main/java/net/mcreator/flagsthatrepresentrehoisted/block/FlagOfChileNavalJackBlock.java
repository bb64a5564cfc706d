/*
 * Subclasses FlagBlock and hands its constructor the FlagOfChileNavalJackBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChileNavalJackBlockEntity;

public class FlagOfChileNavalJackBlock extends FlagBlock {
	public FlagOfChileNavalJackBlock() {
		super(FlagOfChileNavalJackBlockEntity::new);
	}
}
