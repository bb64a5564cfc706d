/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCongoBrazzavilleBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCongoBrazzavilleBlockEntity;

public class FlagOfCongoBrazzavilleBlock extends FlagBlock {
	public FlagOfCongoBrazzavilleBlock() {
		super(FlagOfCongoBrazzavilleBlockEntity::new);
	}
}
