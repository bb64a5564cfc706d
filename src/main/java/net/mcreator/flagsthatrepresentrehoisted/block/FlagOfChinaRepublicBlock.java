/*
 * Subclasses FlagBlock and passes it the FlagOfChinaRepublicBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaRepublicBlockEntity;

public class FlagOfChinaRepublicBlock extends FlagBlock {
	public FlagOfChinaRepublicBlock() {
		super(FlagOfChinaRepublicBlockEntity::new);
	}
}
