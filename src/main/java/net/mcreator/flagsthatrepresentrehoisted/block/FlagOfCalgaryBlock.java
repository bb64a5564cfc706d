/*
 * Subclasses FlagBlock, passing the FlagOfCalgaryBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCalgaryBlockEntity;

public class FlagOfCalgaryBlock extends FlagBlock {
	public FlagOfCalgaryBlock() {
		super(FlagOfCalgaryBlockEntity::new);
	}
}
