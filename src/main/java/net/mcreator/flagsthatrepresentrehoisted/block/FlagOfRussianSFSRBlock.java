/*
 * Subclasses FlagBlock solely to pass the FlagOfRussianSFSRBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussianSFSRBlockEntity;

public class FlagOfRussianSFSRBlock extends FlagBlock {
	public FlagOfRussianSFSRBlock() {
		super(FlagOfRussianSFSRBlockEntity::new);
	}
}
