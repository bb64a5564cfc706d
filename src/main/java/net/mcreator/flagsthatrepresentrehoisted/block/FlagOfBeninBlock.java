/*
 * Subclasses FlagBlock, passing the FlagOfBeninBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBeninBlockEntity;

public class FlagOfBeninBlock extends FlagBlock {
	public FlagOfBeninBlock() {
		super(FlagOfBeninBlockEntity::new);
	}
}
