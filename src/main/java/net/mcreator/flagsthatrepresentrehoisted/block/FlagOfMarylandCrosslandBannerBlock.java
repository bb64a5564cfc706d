/*
 * Subclasses FlagBlock, handing it the FlagOfMarylandCrosslandBannerBlockEntity constructor
 * reference as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMarylandCrosslandBannerBlockEntity;

public class FlagOfMarylandCrosslandBannerBlock extends FlagBlock {
	public FlagOfMarylandCrosslandBannerBlock() {
		super(FlagOfMarylandCrosslandBannerBlockEntity::new);
	}
}
