/*
 * Subclasses FlagBlock and passes it the FlagOfBurgundyDuchyBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurgundyDuchyBlockEntity;

public class FlagOfBurgundyDuchyBlock extends FlagBlock {
	public FlagOfBurgundyDuchyBlock() {
		super(FlagOfBurgundyDuchyBlockEntity::new);
	}
}
