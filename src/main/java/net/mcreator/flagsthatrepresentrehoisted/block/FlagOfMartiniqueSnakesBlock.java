/*
 * Subclasses FlagBlock, handing it the FlagOfMartiniqueSnakesBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMartiniqueSnakesBlockEntity;

public class FlagOfMartiniqueSnakesBlock extends FlagBlock {
	public FlagOfMartiniqueSnakesBlock() {
		super(FlagOfMartiniqueSnakesBlockEntity::new);
	}
}
