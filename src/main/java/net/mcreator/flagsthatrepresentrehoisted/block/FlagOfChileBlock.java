/*
 * Subclasses FlagBlock, passing the FlagOfChileBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChileBlockEntity;

public class FlagOfChileBlock extends FlagBlock {
	public FlagOfChileBlock() {
		super(FlagOfChileBlockEntity::new);
	}
}
