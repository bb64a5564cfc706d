/*
 * Subclasses FlagBlock, handing it the FlagOfMombasaRepublicBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMombasaRepublicBlockEntity;

public class FlagOfMombasaRepublicBlock extends FlagBlock {
	public FlagOfMombasaRepublicBlock() {
		super(FlagOfMombasaRepublicBlockEntity::new);
	}
}
