/*
 * Subclasses FlagBlock, handing it the FlagOfMarylandCalvertBannerBlockEntity constructor
 * reference as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMarylandCalvertBannerBlockEntity;

public class FlagOfMarylandCalvertBannerBlock extends FlagBlock {
	public FlagOfMarylandCalvertBannerBlock() {
		super(FlagOfMarylandCalvertBannerBlockEntity::new);
	}
}
