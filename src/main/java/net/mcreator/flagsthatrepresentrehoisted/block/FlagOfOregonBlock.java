/*
 * Defines a flag block handing FlagBlock the FlagOfOregonBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOregonBlockEntity;

public class FlagOfOregonBlock extends FlagBlock {
	public FlagOfOregonBlock() {
		super(FlagOfOregonBlockEntity::new);
	}
}
