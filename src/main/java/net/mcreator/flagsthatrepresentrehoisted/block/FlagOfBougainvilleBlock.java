/*
 * Subclasses FlagBlock and passes it the FlagOfBougainvilleBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBougainvilleBlockEntity;

public class FlagOfBougainvilleBlock extends FlagBlock {
	public FlagOfBougainvilleBlock() {
		super(FlagOfBougainvilleBlockEntity::new);
	}
}
