/*
 * Subclasses FlagBlock with no added members; its constructor passes the
 * FlagOfHungaryPeoplesRepublicBlockEntity constructor reference up to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryPeoplesRepublicBlockEntity;

public class FlagOfHungaryPeoplesRepublicBlock extends FlagBlock {
	public FlagOfHungaryPeoplesRepublicBlock() {
		super(FlagOfHungaryPeoplesRepublicBlockEntity::new);
	}
}
