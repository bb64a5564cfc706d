/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTajikASSRBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTajikASSRBlockEntity;

public class FlagOfTajikASSRBlock extends FlagBlock {
	public FlagOfTajikASSRBlock() {
		super(FlagOfTajikASSRBlockEntity::new);
	}
}
