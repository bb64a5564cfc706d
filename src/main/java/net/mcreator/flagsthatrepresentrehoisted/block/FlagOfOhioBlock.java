/*
 * Defines a flag block handing FlagBlock the FlagOfOhioBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOhioBlockEntity;

public class FlagOfOhioBlock extends FlagBlock {
	public FlagOfOhioBlock() {
		super(FlagOfOhioBlockEntity::new);
	}
}
