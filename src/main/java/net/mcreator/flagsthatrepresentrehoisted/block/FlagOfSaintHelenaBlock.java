/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintHelenaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintHelenaBlockEntity;

public class FlagOfSaintHelenaBlock extends FlagBlock {
	public FlagOfSaintHelenaBlock() {
		super(FlagOfSaintHelenaBlockEntity::new);
	}
}
