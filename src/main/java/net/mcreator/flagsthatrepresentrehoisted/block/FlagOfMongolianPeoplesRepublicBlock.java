/*
 * Subclasses FlagBlock, handing it the FlagOfMongolianPeoplesRepublicBlockEntity constructor
 * reference as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMongolianPeoplesRepublicBlockEntity;

public class FlagOfMongolianPeoplesRepublicBlock extends FlagBlock {
	public FlagOfMongolianPeoplesRepublicBlock() {
		super(FlagOfMongolianPeoplesRepublicBlockEntity::new);
	}
}
