/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFrenchPolynesiaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrenchPolynesiaBlockEntity;

public class FlagOfFrenchPolynesiaBlock extends FlagBlock {
	public FlagOfFrenchPolynesiaBlock() {
		super(FlagOfFrenchPolynesiaBlockEntity::new);
	}
}
