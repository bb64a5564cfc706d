/*
 * Passes the FlagOfZilinaRegionBlockEntity constructor up to FlagBlock and adds no behaviour of
 * its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfZilinaRegionBlockEntity;

public class FlagOfZilinaRegionBlock extends FlagBlock {
	public FlagOfZilinaRegionBlock() {
		super(FlagOfZilinaRegionBlockEntity::new);
	}
}
