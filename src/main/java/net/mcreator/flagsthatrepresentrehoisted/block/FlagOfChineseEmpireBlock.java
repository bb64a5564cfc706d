/*
 * Subclasses FlagBlock and passes it the FlagOfChineseEmpireBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChineseEmpireBlockEntity;

public class FlagOfChineseEmpireBlock extends FlagBlock {
	public FlagOfChineseEmpireBlock() {
		super(FlagOfChineseEmpireBlockEntity::new);
	}
}
