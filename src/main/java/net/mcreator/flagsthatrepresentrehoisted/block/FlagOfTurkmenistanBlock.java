/*
 * Declares a FlagBlock subclass that hands FlagOfTurkmenistanBlockEntity::new to the superclass
 * and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurkmenistanBlockEntity;

public class FlagOfTurkmenistanBlock extends FlagBlock {
	public FlagOfTurkmenistanBlock() {
		super(FlagOfTurkmenistanBlockEntity::new);
	}
}
