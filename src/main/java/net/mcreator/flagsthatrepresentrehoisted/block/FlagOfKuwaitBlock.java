/*
 * Subclasses FlagBlock, handing it the FlagOfKuwaitBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKuwaitBlockEntity;

public class FlagOfKuwaitBlock extends FlagBlock {
	public FlagOfKuwaitBlock() {
		super(FlagOfKuwaitBlockEntity::new);
	}
}
