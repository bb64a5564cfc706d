/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEastGermanyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEastGermanyBlockEntity;

public class FlagOfEastGermanyBlock extends FlagBlock {
	public FlagOfEastGermanyBlock() {
		super(FlagOfEastGermanyBlockEntity::new);
	}
}
