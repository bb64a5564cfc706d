/*
 * Subclasses FlagBlock and hands its constructor the FlagOfChristmasIslandBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChristmasIslandBlockEntity;

public class FlagOfChristmasIslandBlock extends FlagBlock {
	public FlagOfChristmasIslandBlock() {
		super(FlagOfChristmasIslandBlockEntity::new);
	}
}
