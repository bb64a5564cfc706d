/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBoliviaWiphalaBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBoliviaWiphalaBlockEntity;

public class FlagOfBoliviaWiphalaBlock extends FlagBlock {
	public FlagOfBoliviaWiphalaBlock() {
		super(FlagOfBoliviaWiphalaBlockEntity::new);
	}
}
