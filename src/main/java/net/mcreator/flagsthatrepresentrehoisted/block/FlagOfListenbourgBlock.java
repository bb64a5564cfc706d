/*
 * Subclasses FlagBlock, handing it the FlagOfListenbourgBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfListenbourgBlockEntity;

public class FlagOfListenbourgBlock extends FlagBlock {
	public FlagOfListenbourgBlock() {
		super(FlagOfListenbourgBlockEntity::new);
	}
}
