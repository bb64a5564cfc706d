/*
 * Subclasses FlagBlock, handing it the FlagOfLuccaDuchyBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLuccaDuchyBlockEntity;

public class FlagOfLuccaDuchyBlock extends FlagBlock {
	public FlagOfLuccaDuchyBlock() {
		super(FlagOfLuccaDuchyBlockEntity::new);
	}
}
