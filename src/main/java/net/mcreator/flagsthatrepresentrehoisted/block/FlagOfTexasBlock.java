/*
 * Extends FlagBlock, supplying only the FlagOfTexasBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTexasBlockEntity;

public class FlagOfTexasBlock extends FlagBlock {
	public FlagOfTexasBlock() {
		super(FlagOfTexasBlockEntity::new);
	}
}
