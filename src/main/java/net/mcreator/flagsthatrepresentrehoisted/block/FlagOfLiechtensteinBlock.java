/*
 * Subclasses FlagBlock, handing it the FlagOfLiechtensteinBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLiechtensteinBlockEntity;

public class FlagOfLiechtensteinBlock extends FlagBlock {
	public FlagOfLiechtensteinBlock() {
		super(FlagOfLiechtensteinBlockEntity::new);
	}
}
