/*
 * Subclasses FlagBlock solely to pass the FlagOfRussiaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaBlockEntity;

public class FlagOfRussiaBlock extends FlagBlock {
	public FlagOfRussiaBlock() {
		super(FlagOfRussiaBlockEntity::new);
	}
}
