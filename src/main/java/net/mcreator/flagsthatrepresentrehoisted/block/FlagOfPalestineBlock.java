/*
 * Defines a flag block that hands FlagBlock the FlagOfPalestineBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPalestineBlockEntity;

public class FlagOfPalestineBlock extends FlagBlock {
	public FlagOfPalestineBlock() {
		super(FlagOfPalestineBlockEntity::new);
	}
}
