/*
 * Flag block that hands FlagBlock the FlagOfBahrainBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBahrainBlockEntity;

public class FlagOfBahrainBlock extends FlagBlock {
	public FlagOfBahrainBlock() {
		super(FlagOfBahrainBlockEntity::new);
	}
}
