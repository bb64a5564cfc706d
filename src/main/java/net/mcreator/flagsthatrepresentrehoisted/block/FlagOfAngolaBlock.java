/*
 * Flag block that hands FlagBlock the FlagOfAngolaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAngolaBlockEntity;

public class FlagOfAngolaBlock extends FlagBlock {
	public FlagOfAngolaBlock() {
		super(FlagOfAngolaBlockEntity::new);
	}
}
