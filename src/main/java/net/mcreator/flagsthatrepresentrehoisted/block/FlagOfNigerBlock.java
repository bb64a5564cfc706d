/*
 * Defines a flag block handing FlagBlock the FlagOfNigerBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigerBlockEntity;

public class FlagOfNigerBlock extends FlagBlock {
	public FlagOfNigerBlock() {
		super(FlagOfNigerBlockEntity::new);
	}
}
