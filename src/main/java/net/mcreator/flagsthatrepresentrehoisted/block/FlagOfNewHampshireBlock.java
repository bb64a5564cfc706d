/*
 * Defines a flag block that hands FlagBlock the FlagOfNewHampshireBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewHampshireBlockEntity;

public class FlagOfNewHampshireBlock extends FlagBlock {
	public FlagOfNewHampshireBlock() {
		super(FlagOfNewHampshireBlockEntity::new);
	}
}
