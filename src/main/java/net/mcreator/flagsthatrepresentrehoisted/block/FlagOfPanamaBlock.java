/*
 * Defines a flag block handing FlagBlock the FlagOfPanamaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPanamaBlockEntity;

public class FlagOfPanamaBlock extends FlagBlock {
	public FlagOfPanamaBlock() {
		super(FlagOfPanamaBlockEntity::new);
	}
}
