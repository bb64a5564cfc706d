/*
 * Subclasses FlagBlock and passes it the FlagOfBratislavaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBratislavaBlockEntity;

public class FlagOfBratislavaBlock extends FlagBlock {
	public FlagOfBratislavaBlock() {
		super(FlagOfBratislavaBlockEntity::new);
	}
}
