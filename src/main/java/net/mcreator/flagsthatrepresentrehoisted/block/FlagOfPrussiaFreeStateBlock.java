/*
 * Subclasses FlagBlock solely to pass the FlagOfPrussiaFreeStateBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPrussiaFreeStateBlockEntity;

public class FlagOfPrussiaFreeStateBlock extends FlagBlock {
	public FlagOfPrussiaFreeStateBlock() {
		super(FlagOfPrussiaFreeStateBlockEntity::new);
	}
}
