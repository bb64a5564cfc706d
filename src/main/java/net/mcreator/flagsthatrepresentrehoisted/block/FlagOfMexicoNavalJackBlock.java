/*
 * Subclasses FlagBlock, handing it the FlagOfMexicoNavalJackBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMexicoNavalJackBlockEntity;

public class FlagOfMexicoNavalJackBlock extends FlagBlock {
	public FlagOfMexicoNavalJackBlock() {
		super(FlagOfMexicoNavalJackBlockEntity::new);
	}
}
