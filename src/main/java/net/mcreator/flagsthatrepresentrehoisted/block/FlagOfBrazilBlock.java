/*
 * Subclasses FlagBlock, passing the FlagOfBrazilBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrazilBlockEntity;

public class FlagOfBrazilBlock extends FlagBlock {
	public FlagOfBrazilBlock() {
		super(FlagOfBrazilBlockEntity::new);
	}
}
