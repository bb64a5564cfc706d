/*
 * Subclasses FlagBlock and passes it the FlagOfBrittanyDuchyBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrittanyDuchyBlockEntity;

public class FlagOfBrittanyDuchyBlock extends FlagBlock {
	public FlagOfBrittanyDuchyBlock() {
		super(FlagOfBrittanyDuchyBlockEntity::new);
	}
}
