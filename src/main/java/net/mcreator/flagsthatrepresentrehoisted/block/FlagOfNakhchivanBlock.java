/*
 * Defines a flag block that hands FlagBlock the FlagOfNakhchivanBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNakhchivanBlockEntity;

public class FlagOfNakhchivanBlock extends FlagBlock {
	public FlagOfNakhchivanBlock() {
		super(FlagOfNakhchivanBlockEntity::new);
	}
}
