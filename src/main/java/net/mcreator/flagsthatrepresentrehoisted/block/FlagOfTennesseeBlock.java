/*
 * Declares a FlagBlock subclass that hands FlagOfTennesseeBlockEntity::new to the superclass and
 * adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTennesseeBlockEntity;

public class FlagOfTennesseeBlock extends FlagBlock {
	public FlagOfTennesseeBlock() {
		super(FlagOfTennesseeBlockEntity::new);
	}
}
