/*
 * Extends FlagBlock, supplying only the FlagOfTyrolBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTyrolBlockEntity;

public class FlagOfTyrolBlock extends FlagBlock {
	public FlagOfTyrolBlock() {
		super(FlagOfTyrolBlockEntity::new);
	}
}
