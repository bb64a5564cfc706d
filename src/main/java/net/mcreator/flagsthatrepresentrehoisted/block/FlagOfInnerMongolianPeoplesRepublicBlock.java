/*
 * Subclasses FlagBlock with no added members; its constructor passes the
 * FlagOfInnerMongolianPeoplesRepublicBlockEntity constructor reference up to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfInnerMongolianPeoplesRepublicBlockEntity;

public class FlagOfInnerMongolianPeoplesRepublicBlock extends FlagBlock {
	public FlagOfInnerMongolianPeoplesRepublicBlock() {
		super(FlagOfInnerMongolianPeoplesRepublicBlockEntity::new);
	}
}
