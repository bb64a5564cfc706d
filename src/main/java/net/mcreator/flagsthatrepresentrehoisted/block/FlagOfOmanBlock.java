/*
 * Defines a flag block handing FlagBlock the FlagOfOmanBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOmanBlockEntity;

public class FlagOfOmanBlock extends FlagBlock {
	public FlagOfOmanBlock() {
		super(FlagOfOmanBlockEntity::new);
	}
}
