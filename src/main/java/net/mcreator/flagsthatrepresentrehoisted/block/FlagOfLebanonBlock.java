/*
 * Subclasses FlagBlock, handing it the FlagOfLebanonBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLebanonBlockEntity;

public class FlagOfLebanonBlock extends FlagBlock {
	public FlagOfLebanonBlock() {
		super(FlagOfLebanonBlockEntity::new);
	}
}
