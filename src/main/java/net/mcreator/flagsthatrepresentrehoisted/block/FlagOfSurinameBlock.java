/*
 * Extends FlagBlock, supplying only the FlagOfSurinameBlockEntity constructor reference through
 * super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSurinameBlockEntity;

public class FlagOfSurinameBlock extends FlagBlock {
	public FlagOfSurinameBlock() {
		super(FlagOfSurinameBlockEntity::new);
	}
}
