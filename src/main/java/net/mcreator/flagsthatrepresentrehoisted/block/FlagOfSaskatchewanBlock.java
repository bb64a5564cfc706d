/*
 * Subclasses FlagBlock solely to pass the FlagOfSaskatchewanBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaskatchewanBlockEntity;

public class FlagOfSaskatchewanBlock extends FlagBlock {
	public FlagOfSaskatchewanBlock() {
		super(FlagOfSaskatchewanBlockEntity::new);
	}
}
