/*
 * Subclasses FlagBlock, handing it the FlagOfKosiceRegionBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKosiceRegionBlockEntity;

public class FlagOfKosiceRegionBlock extends FlagBlock {
	public FlagOfKosiceRegionBlock() {
		super(FlagOfKosiceRegionBlockEntity::new);
	}
}
