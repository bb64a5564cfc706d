/*
 * Subclasses FlagBlock and passes it the FlagOfBrabantDuchyBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrabantDuchyBlockEntity;

public class FlagOfBrabantDuchyBlock extends FlagBlock {
	public FlagOfBrabantDuchyBlock() {
		super(FlagOfBrabantDuchyBlockEntity::new);
	}
}
