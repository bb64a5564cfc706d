/*
 * Extends FlagBlock, supplying only the FlagOfStyriaBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfStyriaBlockEntity;

public class FlagOfStyriaBlock extends FlagBlock {
	public FlagOfStyriaBlock() {
		super(FlagOfStyriaBlockEntity::new);
	}
}
