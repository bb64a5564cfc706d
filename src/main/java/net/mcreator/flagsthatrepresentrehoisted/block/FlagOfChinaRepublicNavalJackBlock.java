/*
 * Subclasses FlagBlock and hands its constructor the FlagOfChinaRepublicNavalJackBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaRepublicNavalJackBlockEntity;

public class FlagOfChinaRepublicNavalJackBlock extends FlagBlock {
	public FlagOfChinaRepublicNavalJackBlock() {
		super(FlagOfChinaRepublicNavalJackBlockEntity::new);
	}
}
