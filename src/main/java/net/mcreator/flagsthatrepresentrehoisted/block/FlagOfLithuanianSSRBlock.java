/*
 * Subclasses FlagBlock, handing it the FlagOfLithuanianSSRBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuanianSSRBlockEntity;

public class FlagOfLithuanianSSRBlock extends FlagBlock {
	public FlagOfLithuanianSSRBlock() {
		super(FlagOfLithuanianSSRBlockEntity::new);
	}
}
