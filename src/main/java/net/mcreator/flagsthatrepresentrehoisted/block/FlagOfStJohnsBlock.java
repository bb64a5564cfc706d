/*
 * Extends FlagBlock, supplying only the FlagOfStJohnsBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfStJohnsBlockEntity;

public class FlagOfStJohnsBlock extends FlagBlock {
	public FlagOfStJohnsBlock() {
		super(FlagOfStJohnsBlockEntity::new);
	}
}
