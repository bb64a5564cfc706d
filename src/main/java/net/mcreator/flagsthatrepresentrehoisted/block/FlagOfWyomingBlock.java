/*
 * Hands FlagBlock the FlagOfWyomingBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWyomingBlockEntity;

public class FlagOfWyomingBlock extends FlagBlock {
	public FlagOfWyomingBlock() {
		super(FlagOfWyomingBlockEntity::new);
	}
}
