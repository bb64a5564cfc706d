/*
 * Subclasses FlagBlock solely to pass the FlagOfPortugalKingdomBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPortugalKingdomBlockEntity;

public class FlagOfPortugalKingdomBlock extends FlagBlock {
	public FlagOfPortugalKingdomBlock() {
		super(FlagOfPortugalKingdomBlockEntity::new);
	}
}
