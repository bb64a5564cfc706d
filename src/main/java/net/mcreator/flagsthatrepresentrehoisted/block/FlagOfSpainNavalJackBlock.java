/*
 * Subclasses FlagBlock solely to pass the FlagOfSpainNavalJackBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpainNavalJackBlockEntity;

public class FlagOfSpainNavalJackBlock extends FlagBlock {
	public FlagOfSpainNavalJackBlock() {
		super(FlagOfSpainNavalJackBlockEntity::new);
	}
}
