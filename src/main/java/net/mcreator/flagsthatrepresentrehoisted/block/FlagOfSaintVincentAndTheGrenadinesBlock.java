/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintVincentAndTheGrenadinesBlockEntity
 * constructor reference up to the FlagBlock constructor, with no overrides of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintVincentAndTheGrenadinesBlockEntity;

public class FlagOfSaintVincentAndTheGrenadinesBlock extends FlagBlock {
	public FlagOfSaintVincentAndTheGrenadinesBlock() {
		super(FlagOfSaintVincentAndTheGrenadinesBlockEntity::new);
	}
}
