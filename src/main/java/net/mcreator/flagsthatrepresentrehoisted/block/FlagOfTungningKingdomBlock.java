/*
 * Defines a flag block that passes FlagOfTungningKingdomBlockEntity::new to FlagBlock's
 * constructor and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTungningKingdomBlockEntity;

public class FlagOfTungningKingdomBlock extends FlagBlock {
	public FlagOfTungningKingdomBlock() {
		super(FlagOfTungningKingdomBlockEntity::new);
	}
}
