/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGermanyAlliedOccupationBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanyAlliedOccupationBlockEntity;

public class FlagOfGermanyAlliedOccupationBlock extends FlagBlock {
	public FlagOfGermanyAlliedOccupationBlock() {
		super(FlagOfGermanyAlliedOccupationBlockEntity::new);
	}
}
