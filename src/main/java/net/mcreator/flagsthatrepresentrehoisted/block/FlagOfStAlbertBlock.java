/*
 * Declares a FlagBlock subclass that hands FlagOfStAlbertBlockEntity::new to the superclass and
 * adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfStAlbertBlockEntity;

public class FlagOfStAlbertBlock extends FlagBlock {
	public FlagOfStAlbertBlock() {
		super(FlagOfStAlbertBlockEntity::new);
	}
}
