/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintBarthelemyBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintBarthelemyBlockEntity;

public class FlagOfSaintBarthelemyBlock extends FlagBlock {
	public FlagOfSaintBarthelemyBlock() {
		super(FlagOfSaintBarthelemyBlockEntity::new);
	}
}
