/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKansasBannerBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKansasBannerBlockEntity;

public class FlagOfKansasBannerBlock extends FlagBlock {
	public FlagOfKansasBannerBlock() {
		super(FlagOfKansasBannerBlockEntity::new);
	}
}
