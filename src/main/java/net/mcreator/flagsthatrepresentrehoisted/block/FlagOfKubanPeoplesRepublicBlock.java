/*
 * Subclasses FlagBlock, handing it the FlagOfKubanPeoplesRepublicBlockEntity constructor reference
 * as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKubanPeoplesRepublicBlockEntity;

public class FlagOfKubanPeoplesRepublicBlock extends FlagBlock {
	public FlagOfKubanPeoplesRepublicBlock() {
		super(FlagOfKubanPeoplesRepublicBlockEntity::new);
	}
}
