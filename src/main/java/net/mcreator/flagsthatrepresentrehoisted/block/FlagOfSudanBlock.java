/*
 * Extends FlagBlock, supplying only the FlagOfSudanBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSudanBlockEntity;

public class FlagOfSudanBlock extends FlagBlock {
	public FlagOfSudanBlock() {
		super(FlagOfSudanBlockEntity::new);
	}
}
