/*
 * Subclasses FlagBlock solely to pass the FlagOfSealandBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSealandBlockEntity;

public class FlagOfSealandBlock extends FlagBlock {
	public FlagOfSealandBlock() {
		super(FlagOfSealandBlockEntity::new);
	}
}
