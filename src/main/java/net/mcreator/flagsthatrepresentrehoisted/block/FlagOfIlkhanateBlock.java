/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIlkhanateBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIlkhanateBlockEntity;

public class FlagOfIlkhanateBlock extends FlagBlock {
	public FlagOfIlkhanateBlock() {
		super(FlagOfIlkhanateBlockEntity::new);
	}
}
