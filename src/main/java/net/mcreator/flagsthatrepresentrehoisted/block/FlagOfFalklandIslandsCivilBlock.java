/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFalklandIslandsCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFalklandIslandsCivilBlockEntity;

public class FlagOfFalklandIslandsCivilBlock extends FlagBlock {
	public FlagOfFalklandIslandsCivilBlock() {
		super(FlagOfFalklandIslandsCivilBlockEntity::new);
	}
}
