/*
 * Flag block that passes the FlagOfBanskaBystricaRegionBlockEntity constructor up, so FlagBlock
 * builds that entity for each placement.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBanskaBystricaRegionBlockEntity;

public class FlagOfBanskaBystricaRegionBlock extends FlagBlock {
	public FlagOfBanskaBystricaRegionBlock() {
		super(FlagOfBanskaBystricaRegionBlockEntity::new);
	}
}
