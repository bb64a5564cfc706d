/*
 * Subclasses FlagBlock, passing the FlagOfComorosBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfComorosBlockEntity;

public class FlagOfComorosBlock extends FlagBlock {
	public FlagOfComorosBlock() {
		super(FlagOfComorosBlockEntity::new);
	}
}
