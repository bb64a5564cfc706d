/*
 * Subclasses FlagBlock and passes it the FlagOfBukharanPSRBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBukharanPSRBlockEntity;

public class FlagOfBukharanPSRBlock extends FlagBlock {
	public FlagOfBukharanPSRBlock() {
		super(FlagOfBukharanPSRBlockEntity::new);
	}
}
