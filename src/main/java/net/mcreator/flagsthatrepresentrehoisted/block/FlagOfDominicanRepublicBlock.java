/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDominicanRepublicBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDominicanRepublicBlockEntity;

public class FlagOfDominicanRepublicBlock extends FlagBlock {
	public FlagOfDominicanRepublicBlock() {
		super(FlagOfDominicanRepublicBlockEntity::new);
	}
}
