/*
 * Subclasses FlagBlock, handing it the FlagOfMartiniqueBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMartiniqueBlockEntity;

public class FlagOfMartiniqueBlock extends FlagBlock {
	public FlagOfMartiniqueBlock() {
		super(FlagOfMartiniqueBlockEntity::new);
	}
}
