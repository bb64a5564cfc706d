/*
 * Subclasses FlagBlock solely to pass the FlagOfRussiaNavalJackBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaNavalJackBlockEntity;

public class FlagOfRussiaNavalJackBlock extends FlagBlock {
	public FlagOfRussiaNavalJackBlock() {
		super(FlagOfRussiaNavalJackBlockEntity::new);
	}
}
