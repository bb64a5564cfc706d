/*
 * Subclasses FlagBlock, handing it the FlagOfMassachusettsBlueHillBannerBlockEntity constructor
 * reference as this block's entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMassachusettsBlueHillBannerBlockEntity;

public class FlagOfMassachusettsBlueHillBannerBlock extends FlagBlock {
	public FlagOfMassachusettsBlueHillBannerBlock() {
		super(FlagOfMassachusettsBlueHillBannerBlockEntity::new);
	}
}
