/*
 * Defines a flag block handing FlagBlock the FlagOfPalauBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPalauBlockEntity;

public class FlagOfPalauBlock extends FlagBlock {
	public FlagOfPalauBlock() {
		super(FlagOfPalauBlockEntity::new);
	}
}
