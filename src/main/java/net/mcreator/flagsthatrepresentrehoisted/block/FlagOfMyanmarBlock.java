/*
 * Defines a flag block handing FlagBlock the FlagOfMyanmarBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMyanmarBlockEntity;

public class FlagOfMyanmarBlock extends FlagBlock {
	public FlagOfMyanmarBlock() {
		super(FlagOfMyanmarBlockEntity::new);
	}
}
