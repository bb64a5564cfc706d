/*
 * Defines a flag block that hands FlagBlock the FlagOfNebraskaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNebraskaBlockEntity;

public class FlagOfNebraskaBlock extends FlagBlock {
	public FlagOfNebraskaBlock() {
		super(FlagOfNebraskaBlockEntity::new);
	}
}
