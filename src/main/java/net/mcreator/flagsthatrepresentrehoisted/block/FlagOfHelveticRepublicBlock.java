/*
 * Subclasses FlagBlock, passing the FlagOfHelveticRepublicBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHelveticRepublicBlockEntity;

public class FlagOfHelveticRepublicBlock extends FlagBlock {
	public FlagOfHelveticRepublicBlock() {
		super(FlagOfHelveticRepublicBlockEntity::new);
	}
}
