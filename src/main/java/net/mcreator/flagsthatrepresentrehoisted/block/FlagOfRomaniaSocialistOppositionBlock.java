/*
 * Subclasses FlagBlock solely to pass the FlagOfRomaniaSocialistOppositionBlockEntity constructor
 * reference up to the FlagBlock constructor, with no overrides of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRomaniaSocialistOppositionBlockEntity;

public class FlagOfRomaniaSocialistOppositionBlock extends FlagBlock {
	public FlagOfRomaniaSocialistOppositionBlock() {
		super(FlagOfRomaniaSocialistOppositionBlockEntity::new);
	}
}
