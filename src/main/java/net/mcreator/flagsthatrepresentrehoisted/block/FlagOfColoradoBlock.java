/*
 * Subclasses FlagBlock and passes it the FlagOfColoradoBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfColoradoBlockEntity;

public class FlagOfColoradoBlock extends FlagBlock {
	public FlagOfColoradoBlock() {
		super(FlagOfColoradoBlockEntity::new);
	}
}
