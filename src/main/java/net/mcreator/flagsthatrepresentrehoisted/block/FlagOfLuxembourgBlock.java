/*
 * Subclasses FlagBlock, handing it the FlagOfLuxembourgBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLuxembourgBlockEntity;

public class FlagOfLuxembourgBlock extends FlagBlock {
	public FlagOfLuxembourgBlock() {
		super(FlagOfLuxembourgBlockEntity::new);
	}
}
