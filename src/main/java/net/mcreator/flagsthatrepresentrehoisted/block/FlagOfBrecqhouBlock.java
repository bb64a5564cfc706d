/*
 * Subclasses FlagBlock and passes it the FlagOfBrecqhouBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrecqhouBlockEntity;

public class FlagOfBrecqhouBlock extends FlagBlock {
	public FlagOfBrecqhouBlock() {
		super(FlagOfBrecqhouBlockEntity::new);
	}
}
