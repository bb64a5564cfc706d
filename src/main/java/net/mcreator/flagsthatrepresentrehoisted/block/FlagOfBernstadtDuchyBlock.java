/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBernstadtDuchyBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBernstadtDuchyBlockEntity;

public class FlagOfBernstadtDuchyBlock extends FlagBlock {
	public FlagOfBernstadtDuchyBlock() {
		super(FlagOfBernstadtDuchyBlockEntity::new);
	}
}
