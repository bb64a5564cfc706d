/*
 * Defines a flag block handing FlagBlock the FlagOfNepalBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNepalBlockEntity;

public class FlagOfNepalBlock extends FlagBlock {
	public FlagOfNepalBlock() {
		super(FlagOfNepalBlockEntity::new);
	}
}
