/*
 * Subclasses FlagBlock solely to pass the FlagOfPrussiaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPrussiaBlockEntity;

public class FlagOfPrussiaBlock extends FlagBlock {
	public FlagOfPrussiaBlock() {
		super(FlagOfPrussiaBlockEntity::new);
	}
}
