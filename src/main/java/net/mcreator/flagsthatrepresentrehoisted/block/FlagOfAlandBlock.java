/*
 * Flag block that hands FlagBlock the FlagOfAlandBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlandBlockEntity;

public class FlagOfAlandBlock extends FlagBlock {
	public FlagOfAlandBlock() {
		super(FlagOfAlandBlockEntity::new);
	}
}
