/*
 * Defines a flag block handing FlagBlock the FlagOfNiueBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNiueBlockEntity;

public class FlagOfNiueBlock extends FlagBlock {
	public FlagOfNiueBlock() {
		super(FlagOfNiueBlockEntity::new);
	}
}
