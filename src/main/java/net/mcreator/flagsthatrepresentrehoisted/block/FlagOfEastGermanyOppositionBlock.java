/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEastGermanyOppositionBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEastGermanyOppositionBlockEntity;

public class FlagOfEastGermanyOppositionBlock extends FlagBlock {
	public FlagOfEastGermanyOppositionBlock() {
		super(FlagOfEastGermanyOppositionBlockEntity::new);
	}
}
