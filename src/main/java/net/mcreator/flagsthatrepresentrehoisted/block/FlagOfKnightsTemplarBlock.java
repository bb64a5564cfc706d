/*
 * Subclasses FlagBlock, handing it the FlagOfKnightsTemplarBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKnightsTemplarBlockEntity;

public class FlagOfKnightsTemplarBlock extends FlagBlock {
	public FlagOfKnightsTemplarBlock() {
		super(FlagOfKnightsTemplarBlockEntity::new);
	}
}
