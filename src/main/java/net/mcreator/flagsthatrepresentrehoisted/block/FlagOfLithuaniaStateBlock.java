/*
 * Subclasses FlagBlock, handing it the FlagOfLithuaniaStateBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuaniaStateBlockEntity;

public class FlagOfLithuaniaStateBlock extends FlagBlock {
	public FlagOfLithuaniaStateBlock() {
		super(FlagOfLithuaniaStateBlockEntity::new);
	}
}
