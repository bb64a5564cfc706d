/*
 * Subclasses FlagBlock, handing it the FlagOfLivoniaGovernorateBlockEntity constructor reference
 * as this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLivoniaGovernorateBlockEntity;

public class FlagOfLivoniaGovernorateBlock extends FlagBlock {
	public FlagOfLivoniaGovernorateBlock() {
		super(FlagOfLivoniaGovernorateBlockEntity::new);
	}
}
