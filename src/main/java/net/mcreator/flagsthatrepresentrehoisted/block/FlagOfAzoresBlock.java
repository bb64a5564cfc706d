/*
 * Flag block that hands FlagBlock the FlagOfAzoresBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzoresBlockEntity;

public class FlagOfAzoresBlock extends FlagBlock {
	public FlagOfAzoresBlock() {
		super(FlagOfAzoresBlockEntity::new);
	}
}
