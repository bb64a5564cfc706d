/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTurkiyeBlockEntity constructor
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurkiyeBlockEntity;

public class FlagOfTurkiyeBlock extends FlagBlock {
	public FlagOfTurkiyeBlock() {
		super(FlagOfTurkiyeBlockEntity::new);
	}
}
