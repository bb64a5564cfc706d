/*
 * Subclasses FlagBlock solely to pass the FlagOfRossDependencyBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRossDependencyBlockEntity;

public class FlagOfRossDependencyBlock extends FlagBlock {
	public FlagOfRossDependencyBlock() {
		super(FlagOfRossDependencyBlockEntity::new);
	}
}
