/*
 * Subclasses FlagBlock, handing it the FlagOfMantuaDuchyBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMantuaDuchyBlockEntity;

public class FlagOfMantuaDuchyBlock extends FlagBlock {
	public FlagOfMantuaDuchyBlock() {
		super(FlagOfMantuaDuchyBlockEntity::new);
	}
}
