/*
 * Defines a flag block handing FlagBlock the FlagOfNagalimBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNagalimBlockEntity;

public class FlagOfNagalimBlock extends FlagBlock {
	public FlagOfNagalimBlock() {
		super(FlagOfNagalimBlockEntity::new);
	}
}
