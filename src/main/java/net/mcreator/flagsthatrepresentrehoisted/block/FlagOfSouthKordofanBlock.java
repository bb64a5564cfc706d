/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthKordofanBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthKordofanBlockEntity;

public class FlagOfSouthKordofanBlock extends FlagBlock {
	public FlagOfSouthKordofanBlock() {
		super(FlagOfSouthKordofanBlockEntity::new);
	}
}
