/*
 * Subclasses FlagBlock, handing it the FlagOfMoldavianSSRBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldavianSSRBlockEntity;

public class FlagOfMoldavianSSRBlock extends FlagBlock {
	public FlagOfMoldavianSSRBlock() {
		super(FlagOfMoldavianSSRBlockEntity::new);
	}
}
