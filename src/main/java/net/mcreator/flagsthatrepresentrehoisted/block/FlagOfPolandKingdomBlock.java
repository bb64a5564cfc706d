/*
 * Defines a flag block that hands FlagBlock the FlagOfPolandKingdomBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPolandKingdomBlockEntity;

public class FlagOfPolandKingdomBlock extends FlagBlock {
	public FlagOfPolandKingdomBlock() {
		super(FlagOfPolandKingdomBlockEntity::new);
	}
}
