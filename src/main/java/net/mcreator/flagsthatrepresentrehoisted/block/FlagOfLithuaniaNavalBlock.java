/*
 * Subclasses FlagBlock, handing it the FlagOfLithuaniaNavalBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuaniaNavalBlockEntity;

public class FlagOfLithuaniaNavalBlock extends FlagBlock {
	public FlagOfLithuaniaNavalBlock() {
		super(FlagOfLithuaniaNavalBlockEntity::new);
	}
}
