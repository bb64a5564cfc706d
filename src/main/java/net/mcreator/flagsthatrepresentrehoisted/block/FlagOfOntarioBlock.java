/*
 * Defines a flag block handing FlagBlock the FlagOfOntarioBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOntarioBlockEntity;

public class FlagOfOntarioBlock extends FlagBlock {
	public FlagOfOntarioBlock() {
		super(FlagOfOntarioBlockEntity::new);
	}
}
