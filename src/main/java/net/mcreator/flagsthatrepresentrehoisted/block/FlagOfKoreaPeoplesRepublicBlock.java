/*
 * Subclasses FlagBlock, handing it the FlagOfKoreaPeoplesRepublicBlockEntity constructor reference
 * as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKoreaPeoplesRepublicBlockEntity;

public class FlagOfKoreaPeoplesRepublicBlock extends FlagBlock {
	public FlagOfKoreaPeoplesRepublicBlock() {
		super(FlagOfKoreaPeoplesRepublicBlockEntity::new);
	}
}
