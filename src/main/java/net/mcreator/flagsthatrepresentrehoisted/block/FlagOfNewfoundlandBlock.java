/*
 * Defines a flag block that hands FlagBlock the FlagOfNewfoundlandBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewfoundlandBlockEntity;

public class FlagOfNewfoundlandBlock extends FlagBlock {
	public FlagOfNewfoundlandBlock() {
		super(FlagOfNewfoundlandBlockEntity::new);
	}
}
