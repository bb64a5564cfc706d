/*
 * Defines a flag block handing FlagBlock the FlagOfNauruBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNauruBlockEntity;

public class FlagOfNauruBlock extends FlagBlock {
	public FlagOfNauruBlock() {
		super(FlagOfNauruBlockEntity::new);
	}
}
