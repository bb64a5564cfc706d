/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBohemiaKingdomBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBohemiaKingdomBlockEntity;

public class FlagOfBohemiaKingdomBlock extends FlagBlock {
	public FlagOfBohemiaKingdomBlock() {
		super(FlagOfBohemiaKingdomBlockEntity::new);
	}
}
