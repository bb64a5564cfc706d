/*
 * Subclasses FlagBlock solely to pass the FlagOfPrussiaWarBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPrussiaWarBlockEntity;

public class FlagOfPrussiaWarBlock extends FlagBlock {
	public FlagOfPrussiaWarBlock() {
		super(FlagOfPrussiaWarBlockEntity::new);
	}
}
