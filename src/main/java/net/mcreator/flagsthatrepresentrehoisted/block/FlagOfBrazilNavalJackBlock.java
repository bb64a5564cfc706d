/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBrazilNavalJackBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrazilNavalJackBlockEntity;

public class FlagOfBrazilNavalJackBlock extends FlagBlock {
	public FlagOfBrazilNavalJackBlock() {
		super(FlagOfBrazilNavalJackBlockEntity::new);
	}
}
