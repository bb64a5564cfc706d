/*
 * Passes the FlagOfWhitehorseBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWhitehorseBlockEntity;

public class FlagOfWhitehorseBlock extends FlagBlock {
	public FlagOfWhitehorseBlock() {
		super(FlagOfWhitehorseBlockEntity::new);
	}
}
