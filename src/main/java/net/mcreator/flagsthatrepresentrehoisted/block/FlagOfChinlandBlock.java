/*
 * Subclasses FlagBlock and passes it the FlagOfChinlandBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinlandBlockEntity;

public class FlagOfChinlandBlock extends FlagBlock {
	public FlagOfChinlandBlock() {
		super(FlagOfChinlandBlockEntity::new);
	}
}
