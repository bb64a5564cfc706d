/*
 * Extends FlagBlock, supplying only the FlagOfTuvanPRBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTuvanPRBlockEntity;

public class FlagOfTuvanPRBlock extends FlagBlock {
	public FlagOfTuvanPRBlock() {
		super(FlagOfTuvanPRBlockEntity::new);
	}
}
