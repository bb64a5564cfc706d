/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTajikSSRBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTajikSSRBlockEntity;

public class FlagOfTajikSSRBlock extends FlagBlock {
	public FlagOfTajikSSRBlock() {
		super(FlagOfTajikSSRBlockEntity::new);
	}
}
