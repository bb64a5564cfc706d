/*
 * Subclasses FlagBlock, handing it the FlagOfMariElBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMariElBlockEntity;

public class FlagOfMariElBlock extends FlagBlock {
	public FlagOfMariElBlock() {
		super(FlagOfMariElBlockEntity::new);
	}
}
