/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTunisiaNavalJackBlockEntity
 * constructor reference, and nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTunisiaNavalJackBlockEntity;

public class FlagOfTunisiaNavalJackBlock extends FlagBlock {
	public FlagOfTunisiaNavalJackBlock() {
		super(FlagOfTunisiaNavalJackBlockEntity::new);
	}
}
