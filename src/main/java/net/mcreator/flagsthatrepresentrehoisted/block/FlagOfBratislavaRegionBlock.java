/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBratislavaRegionBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBratislavaRegionBlockEntity;

public class FlagOfBratislavaRegionBlock extends FlagBlock {
	public FlagOfBratislavaRegionBlock() {
		super(FlagOfBratislavaRegionBlockEntity::new);
	}
}
