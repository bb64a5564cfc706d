/*
 * Declares a FlagBlock subclass that hands FlagOfTanzaniaBlockEntity::new to the superclass and
 * adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTanzaniaBlockEntity;

public class FlagOfTanzaniaBlock extends FlagBlock {
	public FlagOfTanzaniaBlock() {
		super(FlagOfTanzaniaBlockEntity::new);
	}
}
