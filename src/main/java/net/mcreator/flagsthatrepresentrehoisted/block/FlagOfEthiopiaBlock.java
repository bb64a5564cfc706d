/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEthiopiaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEthiopiaBlockEntity;

public class FlagOfEthiopiaBlock extends FlagBlock {
	public FlagOfEthiopiaBlock() {
		super(FlagOfEthiopiaBlockEntity::new);
	}
}
