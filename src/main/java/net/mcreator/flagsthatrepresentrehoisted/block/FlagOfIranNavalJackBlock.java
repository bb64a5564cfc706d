/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIranNavalJackBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIranNavalJackBlockEntity;

public class FlagOfIranNavalJackBlock extends FlagBlock {
	public FlagOfIranNavalJackBlock() {
		super(FlagOfIranNavalJackBlockEntity::new);
	}
}
