/*
 * Subclasses FlagBlock, handing it the FlagOfLithuaniaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuaniaBlockEntity;

public class FlagOfLithuaniaBlock extends FlagBlock {
	public FlagOfLithuaniaBlock() {
		super(FlagOfLithuaniaBlockEntity::new);
	}
}
