/*
 * Subclasses FlagBlock, handing it the FlagOfLithuaniaGrandDuchyBlockEntity constructor reference
 * as this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuaniaGrandDuchyBlockEntity;

public class FlagOfLithuaniaGrandDuchyBlock extends FlagBlock {
	public FlagOfLithuaniaGrandDuchyBlock() {
		super(FlagOfLithuaniaGrandDuchyBlockEntity::new);
	}
}
