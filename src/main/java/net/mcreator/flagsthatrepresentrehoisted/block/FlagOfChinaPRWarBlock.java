/*
 * Subclasses FlagBlock and passes it the FlagOfChinaPRWarBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaPRWarBlockEntity;

public class FlagOfChinaPRWarBlock extends FlagBlock {
	public FlagOfChinaPRWarBlock() {
		super(FlagOfChinaPRWarBlockEntity::new);
	}
}
