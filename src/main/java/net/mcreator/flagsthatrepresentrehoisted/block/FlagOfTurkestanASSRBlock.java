/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTurkestanASSRBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurkestanASSRBlockEntity;

public class FlagOfTurkestanASSRBlock extends FlagBlock {
	public FlagOfTurkestanASSRBlock() {
		super(FlagOfTurkestanASSRBlockEntity::new);
	}
}
