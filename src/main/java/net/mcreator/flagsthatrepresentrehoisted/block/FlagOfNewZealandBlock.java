/*
 * Defines a flag block that hands FlagBlock the FlagOfNewZealandBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewZealandBlockEntity;

public class FlagOfNewZealandBlock extends FlagBlock {
	public FlagOfNewZealandBlock() {
		super(FlagOfNewZealandBlockEntity::new);
	}
}
