/*
 * Defines a flag block that passes FlagOfTrnavaRegionBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrnavaRegionBlockEntity;

public class FlagOfTrnavaRegionBlock extends FlagBlock {
	public FlagOfTrnavaRegionBlock() {
		super(FlagOfTrnavaRegionBlockEntity::new);
	}
}
