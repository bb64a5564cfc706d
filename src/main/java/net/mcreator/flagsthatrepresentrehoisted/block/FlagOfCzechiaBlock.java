/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfCzechiaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCzechiaBlockEntity;

public class FlagOfCzechiaBlock extends FlagBlock {
	public FlagOfCzechiaBlock() {
		super(FlagOfCzechiaBlockEntity::new);
	}
}
