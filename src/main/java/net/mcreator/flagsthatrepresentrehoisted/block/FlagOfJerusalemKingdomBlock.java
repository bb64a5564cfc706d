/*
 * Subclasses FlagBlock, passing the FlagOfJerusalemKingdomBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJerusalemKingdomBlockEntity;

public class FlagOfJerusalemKingdomBlock extends FlagBlock {
	public FlagOfJerusalemKingdomBlock() {
		super(FlagOfJerusalemKingdomBlockEntity::new);
	}
}
