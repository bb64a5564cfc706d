/*
 * Subclasses FlagBlock, passing the FlagOfGwyneddKingdomBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGwyneddKingdomBlockEntity;

public class FlagOfGwyneddKingdomBlock extends FlagBlock {
	public FlagOfGwyneddKingdomBlock() {
		super(FlagOfGwyneddKingdomBlockEntity::new);
	}
}
