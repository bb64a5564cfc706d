/*
 * Subclasses FlagBlock solely to pass the FlagOfRhodeIslandBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRhodeIslandBlockEntity;

public class FlagOfRhodeIslandBlock extends FlagBlock {
	public FlagOfRhodeIslandBlock() {
		super(FlagOfRhodeIslandBlockEntity::new);
	}
}
