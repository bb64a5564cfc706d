/*
 * Subclasses FlagBlock, passing the FlagOfHungaryKingdomBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryKingdomBlockEntity;

public class FlagOfHungaryKingdomBlock extends FlagBlock {
	public FlagOfHungaryKingdomBlock() {
		super(FlagOfHungaryKingdomBlockEntity::new);
	}
}
