/*
 * Subclasses FlagBlock, handing it the FlagOfLatviaNavalJackBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLatviaNavalJackBlockEntity;

public class FlagOfLatviaNavalJackBlock extends FlagBlock {
	public FlagOfLatviaNavalJackBlock() {
		super(FlagOfLatviaNavalJackBlockEntity::new);
	}
}
