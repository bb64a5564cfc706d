/*
 * Passes the FlagOfWakeIslandBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWakeIslandBlockEntity;

public class FlagOfWakeIslandBlock extends FlagBlock {
	public FlagOfWakeIslandBlock() {
		super(FlagOfWakeIslandBlockEntity::new);
	}
}
