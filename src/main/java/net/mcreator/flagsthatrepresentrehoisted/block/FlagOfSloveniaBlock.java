/*
 * Subclasses FlagBlock solely to pass the FlagOfSloveniaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSloveniaBlockEntity;

public class FlagOfSloveniaBlock extends FlagBlock {
	public FlagOfSloveniaBlock() {
		super(FlagOfSloveniaBlockEntity::new);
	}
}
