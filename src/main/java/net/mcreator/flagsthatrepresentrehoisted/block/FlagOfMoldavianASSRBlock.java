/*
 * Subclasses FlagBlock, handing it the FlagOfMoldavianASSRBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldavianASSRBlockEntity;

public class FlagOfMoldavianASSRBlock extends FlagBlock {
	public FlagOfMoldavianASSRBlock() {
		super(FlagOfMoldavianASSRBlockEntity::new);
	}
}
