/*
 * Subclasses FlagBlock and passes it the FlagOfCameroonBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCameroonBlockEntity;

public class FlagOfCameroonBlock extends FlagBlock {
	public FlagOfCameroonBlock() {
		super(FlagOfCameroonBlockEntity::new);
	}
}
