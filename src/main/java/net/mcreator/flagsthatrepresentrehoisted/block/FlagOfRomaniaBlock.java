/*
 * Subclasses FlagBlock solely to pass the FlagOfRomaniaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRomaniaBlockEntity;

public class FlagOfRomaniaBlock extends FlagBlock {
	public FlagOfRomaniaBlock() {
		super(FlagOfRomaniaBlockEntity::new);
	}
}
