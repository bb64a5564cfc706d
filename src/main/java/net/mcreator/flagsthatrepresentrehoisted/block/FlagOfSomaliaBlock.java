/*
 * Subclasses FlagBlock solely to pass the FlagOfSomaliaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSomaliaBlockEntity;

public class FlagOfSomaliaBlock extends FlagBlock {
	public FlagOfSomaliaBlock() {
		super(FlagOfSomaliaBlockEntity::new);
	}
}
