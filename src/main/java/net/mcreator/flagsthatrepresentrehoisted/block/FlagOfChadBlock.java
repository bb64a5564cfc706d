/*
 * Subclasses FlagBlock, passing the FlagOfChadBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChadBlockEntity;

public class FlagOfChadBlock extends FlagBlock {
	public FlagOfChadBlock() {
		super(FlagOfChadBlockEntity::new);
	}
}
