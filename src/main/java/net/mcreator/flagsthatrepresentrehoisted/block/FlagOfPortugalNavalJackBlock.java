/*
 * Subclasses FlagBlock solely to pass the FlagOfPortugalNavalJackBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPortugalNavalJackBlockEntity;

public class FlagOfPortugalNavalJackBlock extends FlagBlock {
	public FlagOfPortugalNavalJackBlock() {
		super(FlagOfPortugalNavalJackBlockEntity::new);
	}
}
