/*
 * Subclasses FlagBlock, passing the FlagOfBelizeBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelizeBlockEntity;

public class FlagOfBelizeBlock extends FlagBlock {
	public FlagOfBelizeBlock() {
		super(FlagOfBelizeBlockEntity::new);
	}
}
