/*
 * Adds nothing to FlagBlock except passing it a constructor reference for FlagOfCyprusBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCyprusBlockEntity;

public class FlagOfCyprusBlock extends FlagBlock {
	public FlagOfCyprusBlock() {
		super(FlagOfCyprusBlockEntity::new);
	}
}
