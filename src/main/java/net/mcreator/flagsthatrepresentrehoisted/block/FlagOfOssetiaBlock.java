/*
 * Defines a flag block handing FlagBlock the FlagOfOssetiaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOssetiaBlockEntity;

public class FlagOfOssetiaBlock extends FlagBlock {
	public FlagOfOssetiaBlock() {
		super(FlagOfOssetiaBlockEntity::new);
	}
}
