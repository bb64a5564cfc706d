/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBritishColumbiaBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishColumbiaBlockEntity;

public class FlagOfBritishColumbiaBlock extends FlagBlock {
	public FlagOfBritishColumbiaBlock() {
		super(FlagOfBritishColumbiaBlockEntity::new);
	}
}
