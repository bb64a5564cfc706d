/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthSudanVarBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthSudanVarBlockEntity;

public class FlagOfSouthSudanVarBlock extends FlagBlock {
	public FlagOfSouthSudanVarBlock() {
		super(FlagOfSouthSudanVarBlockEntity::new);
	}
}
