/*
 * Subclasses FlagBlock solely to pass the FlagOfSerbiaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSerbiaBlockEntity;

public class FlagOfSerbiaBlock extends FlagBlock {
	public FlagOfSerbiaBlock() {
		super(FlagOfSerbiaBlockEntity::new);
	}
}
