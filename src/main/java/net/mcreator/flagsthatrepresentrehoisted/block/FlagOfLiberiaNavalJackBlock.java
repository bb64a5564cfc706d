/*
 * Subclasses FlagBlock, handing it the FlagOfLiberiaNavalJackBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLiberiaNavalJackBlockEntity;

public class FlagOfLiberiaNavalJackBlock extends FlagBlock {
	public FlagOfLiberiaNavalJackBlock() {
		super(FlagOfLiberiaNavalJackBlockEntity::new);
	}
}
