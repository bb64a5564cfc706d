/*
 * Declares a FlagBlock subclass that hands FlagOfTeschenDuchyBlockEntity::new to the superclass
 * and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTeschenDuchyBlockEntity;

public class FlagOfTeschenDuchyBlock extends FlagBlock {
	public FlagOfTeschenDuchyBlock() {
		super(FlagOfTeschenDuchyBlockEntity::new);
	}
}
