/*
 * Subclasses FlagBlock, passing the FlagOfChinaPRBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaPRBlockEntity;

public class FlagOfChinaPRBlock extends FlagBlock {
	public FlagOfChinaPRBlock() {
		super(FlagOfChinaPRBlockEntity::new);
	}
}
