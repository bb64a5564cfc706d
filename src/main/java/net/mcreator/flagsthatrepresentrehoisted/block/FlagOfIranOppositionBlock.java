/*
 * Subclasses FlagBlock, passing the FlagOfIranOppositionBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIranOppositionBlockEntity;

public class FlagOfIranOppositionBlock extends FlagBlock {
	public FlagOfIranOppositionBlock() {
		super(FlagOfIranOppositionBlockEntity::new);
	}
}
