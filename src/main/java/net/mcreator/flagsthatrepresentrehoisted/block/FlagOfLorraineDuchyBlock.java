/*
 * Subclasses FlagBlock, handing it the FlagOfLorraineDuchyBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLorraineDuchyBlockEntity;

public class FlagOfLorraineDuchyBlock extends FlagBlock {
	public FlagOfLorraineDuchyBlock() {
		super(FlagOfLorraineDuchyBlockEntity::new);
	}
}
