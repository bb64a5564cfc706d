/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthSudanBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthSudanBlockEntity;

public class FlagOfSouthSudanBlock extends FlagBlock {
	public FlagOfSouthSudanBlock() {
		super(FlagOfSouthSudanBlockEntity::new);
	}
}
