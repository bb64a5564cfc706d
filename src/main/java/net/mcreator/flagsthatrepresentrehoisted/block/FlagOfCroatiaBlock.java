/*
 * Subclasses FlagBlock, passing the FlagOfCroatiaBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCroatiaBlockEntity;

public class FlagOfCroatiaBlock extends FlagBlock {
	public FlagOfCroatiaBlock() {
		super(FlagOfCroatiaBlockEntity::new);
	}
}
