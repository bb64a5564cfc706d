/*
 * Subclasses FlagBlock, passing the FlagOfBhutanBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBhutanBlockEntity;

public class FlagOfBhutanBlock extends FlagBlock {
	public FlagOfBhutanBlock() {
		super(FlagOfBhutanBlockEntity::new);
	}
}
