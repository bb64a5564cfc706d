/*
 * Extends FlagBlock, supplying only the FlagOfTrencinRegionBlockEntity constructor reference
 * through super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrencinRegionBlockEntity;

public class FlagOfTrencinRegionBlock extends FlagBlock {
	public FlagOfTrencinRegionBlock() {
		super(FlagOfTrencinRegionBlockEntity::new);
	}
}
