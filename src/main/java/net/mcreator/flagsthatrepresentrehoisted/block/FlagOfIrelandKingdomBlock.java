/*
 * Subclasses FlagBlock, passing the FlagOfIrelandKingdomBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIrelandKingdomBlockEntity;

public class FlagOfIrelandKingdomBlock extends FlagBlock {
	public FlagOfIrelandKingdomBlock() {
		super(FlagOfIrelandKingdomBlockEntity::new);
	}
}
