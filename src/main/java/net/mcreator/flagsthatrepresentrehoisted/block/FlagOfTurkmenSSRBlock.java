/*
 * Declares a FlagBlock subclass that hands FlagOfTurkmenSSRBlockEntity::new to the superclass and
 * adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurkmenSSRBlockEntity;

public class FlagOfTurkmenSSRBlock extends FlagBlock {
	public FlagOfTurkmenSSRBlock() {
		super(FlagOfTurkmenSSRBlockEntity::new);
	}
}
