/*
 * Subclasses FlagBlock solely to pass the FlagOfScotlandRoyalBannerBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfScotlandRoyalBannerBlockEntity;

public class FlagOfScotlandRoyalBannerBlock extends FlagBlock {
	public FlagOfScotlandRoyalBannerBlock() {
		super(FlagOfScotlandRoyalBannerBlockEntity::new);
	}
}
