/*
 * Subclasses FlagBlock, handing it the FlagOfMontrealBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontrealBlockEntity;

public class FlagOfMontrealBlock extends FlagBlock {
	public FlagOfMontrealBlock() {
		super(FlagOfMontrealBlockEntity::new);
	}
}
