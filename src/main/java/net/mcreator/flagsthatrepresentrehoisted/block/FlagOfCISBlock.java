/*
 * Subclasses FlagBlock, passing the FlagOfCISBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCISBlockEntity;

public class FlagOfCISBlock extends FlagBlock {
	public FlagOfCISBlock() {
		super(FlagOfCISBlockEntity::new);
	}
}
