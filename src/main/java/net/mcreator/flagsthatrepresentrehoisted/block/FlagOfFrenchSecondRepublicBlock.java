/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrenchSecondRepublicBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrenchSecondRepublicBlockEntity;

public class FlagOfFrenchSecondRepublicBlock extends FlagBlock {
	public FlagOfFrenchSecondRepublicBlock() {
		super(FlagOfFrenchSecondRepublicBlockEntity::new);
	}
}
