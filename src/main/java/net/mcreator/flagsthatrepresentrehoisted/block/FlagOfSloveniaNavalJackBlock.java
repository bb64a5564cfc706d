/*
 * Subclasses FlagBlock solely to pass the FlagOfSloveniaNavalJackBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSloveniaNavalJackBlockEntity;

public class FlagOfSloveniaNavalJackBlock extends FlagBlock {
	public FlagOfSloveniaNavalJackBlock() {
		super(FlagOfSloveniaNavalJackBlockEntity::new);
	}
}
