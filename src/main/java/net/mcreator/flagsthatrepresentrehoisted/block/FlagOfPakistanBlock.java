/*
 * Defines a flag block that hands FlagBlock the FlagOfPakistanBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPakistanBlockEntity;

public class FlagOfPakistanBlock extends FlagBlock {
	public FlagOfPakistanBlock() {
		super(FlagOfPakistanBlockEntity::new);
	}
}
