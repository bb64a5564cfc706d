/*
 * Subclasses FlagBlock solely to pass the FlagOfRhodeIslandVarBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRhodeIslandVarBlockEntity;

public class FlagOfRhodeIslandVarBlock extends FlagBlock {
	public FlagOfRhodeIslandVarBlock() {
		super(FlagOfRhodeIslandVarBlockEntity::new);
	}
}
