/*
 * Subclasses FlagBlock, passing the FlagOfBeneluxBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBeneluxBlockEntity;

public class FlagOfBeneluxBlock extends FlagBlock {
	public FlagOfBeneluxBlock() {
		super(FlagOfBeneluxBlockEntity::new);
	}
}
