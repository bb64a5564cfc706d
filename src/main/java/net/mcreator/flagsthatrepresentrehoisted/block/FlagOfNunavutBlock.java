/*
 * Defines a flag block handing FlagBlock the FlagOfNunavutBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNunavutBlockEntity;

public class FlagOfNunavutBlock extends FlagBlock {
	public FlagOfNunavutBlock() {
		super(FlagOfNunavutBlockEntity::new);
	}
}
