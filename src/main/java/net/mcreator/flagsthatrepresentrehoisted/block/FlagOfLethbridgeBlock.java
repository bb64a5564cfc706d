/*
 * Subclasses FlagBlock, handing it the FlagOfLethbridgeBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLethbridgeBlockEntity;

public class FlagOfLethbridgeBlock extends FlagBlock {
	public FlagOfLethbridgeBlock() {
		super(FlagOfLethbridgeBlockEntity::new);
	}
}
