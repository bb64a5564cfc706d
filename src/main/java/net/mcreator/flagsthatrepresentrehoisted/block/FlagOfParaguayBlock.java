/*
 * Defines a flag block that hands FlagBlock the FlagOfParaguayBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfParaguayBlockEntity;

public class FlagOfParaguayBlock extends FlagBlock {
	public FlagOfParaguayBlock() {
		super(FlagOfParaguayBlockEntity::new);
	}
}
