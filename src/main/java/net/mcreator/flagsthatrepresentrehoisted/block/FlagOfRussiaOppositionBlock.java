/*
 * Subclasses FlagBlock solely to pass the FlagOfRussiaOppositionBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaOppositionBlockEntity;

public class FlagOfRussiaOppositionBlock extends FlagBlock {
	public FlagOfRussiaOppositionBlock() {
		super(FlagOfRussiaOppositionBlockEntity::new);
	}
}
