/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKirghizSSRBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKirghizSSRBlockEntity;

public class FlagOfKirghizSSRBlock extends FlagBlock {
	public FlagOfKirghizSSRBlock() {
		super(FlagOfKirghizSSRBlockEntity::new);
	}
}
