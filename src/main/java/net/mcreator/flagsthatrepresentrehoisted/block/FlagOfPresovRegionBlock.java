/*
 * Subclasses FlagBlock solely to pass the FlagOfPresovRegionBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPresovRegionBlockEntity;

public class FlagOfPresovRegionBlock extends FlagBlock {
	public FlagOfPresovRegionBlock() {
		super(FlagOfPresovRegionBlockEntity::new);
	}
}
