/*
 * Defines a flag block handing FlagBlock the FlagOfNevisBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNevisBlockEntity;

public class FlagOfNevisBlock extends FlagBlock {
	public FlagOfNevisBlock() {
		super(FlagOfNevisBlockEntity::new);
	}
}
