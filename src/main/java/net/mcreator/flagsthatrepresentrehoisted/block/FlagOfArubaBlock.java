/*
 * Flag block that hands FlagBlock the FlagOfArubaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArubaBlockEntity;

public class FlagOfArubaBlock extends FlagBlock {
	public FlagOfArubaBlock() {
		super(FlagOfArubaBlockEntity::new);
	}
}
