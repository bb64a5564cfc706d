/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHejazKingdomBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHejazKingdomBlockEntity;

public class FlagOfHejazKingdomBlock extends FlagBlock {
	public FlagOfHejazKingdomBlock() {
		super(FlagOfHejazKingdomBlockEntity::new);
	}
}
