/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfDominicanRepublicCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDominicanRepublicCivilBlockEntity;

public class FlagOfDominicanRepublicCivilBlock extends FlagBlock {
	public FlagOfDominicanRepublicCivilBlock() {
		super(FlagOfDominicanRepublicCivilBlockEntity::new);
	}
}
