/*
 * Subclasses FlagBlock solely to pass the FlagOfSabaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSabaBlockEntity;

public class FlagOfSabaBlock extends FlagBlock {
	public FlagOfSabaBlock() {
		super(FlagOfSabaBlockEntity::new);
	}
}
