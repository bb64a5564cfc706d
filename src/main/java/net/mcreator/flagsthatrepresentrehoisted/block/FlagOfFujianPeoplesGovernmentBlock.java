/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFujianPeoplesGovernmentBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFujianPeoplesGovernmentBlockEntity;

public class FlagOfFujianPeoplesGovernmentBlock extends FlagBlock {
	public FlagOfFujianPeoplesGovernmentBlock() {
		super(FlagOfFujianPeoplesGovernmentBlockEntity::new);
	}
}
