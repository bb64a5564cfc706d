/*
 * Declares a FlagBlock subclass that hands FlagOfTransnistriaBlockEntity::new to the superclass
 * and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTransnistriaBlockEntity;

public class FlagOfTransnistriaBlock extends FlagBlock {
	public FlagOfTransnistriaBlock() {
		super(FlagOfTransnistriaBlockEntity::new);
	}
}
