/*
 * Passes the FlagOfWashingtonDCBlockEntity constructor up to FlagBlock and adds no behaviour of
 * its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWashingtonDCBlockEntity;

public class FlagOfWashingtonDCBlock extends FlagBlock {
	public FlagOfWashingtonDCBlock() {
		super(FlagOfWashingtonDCBlockEntity::new);
	}
}
