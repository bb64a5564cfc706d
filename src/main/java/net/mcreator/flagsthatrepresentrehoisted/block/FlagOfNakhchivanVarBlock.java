/*
 * Defines a flag block that hands FlagBlock the FlagOfNakhchivanVarBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNakhchivanVarBlockEntity;

public class FlagOfNakhchivanVarBlock extends FlagBlock {
	public FlagOfNakhchivanVarBlock() {
		super(FlagOfNakhchivanVarBlockEntity::new);
	}
}
