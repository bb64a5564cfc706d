/*
 * Defines a flag block that hands FlagBlock the FlagOfNitraRegionBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNitraRegionBlockEntity;

public class FlagOfNitraRegionBlock extends FlagBlock {
	public FlagOfNitraRegionBlock() {
		super(FlagOfNitraRegionBlockEntity::new);
	}
}
