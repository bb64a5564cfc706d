/*
 * Subclasses FlagBlock solely to pass the FlagOfSanMarinoBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSanMarinoBlockEntity;

public class FlagOfSanMarinoBlock extends FlagBlock {
	public FlagOfSanMarinoBlock() {
		super(FlagOfSanMarinoBlockEntity::new);
	}
}
