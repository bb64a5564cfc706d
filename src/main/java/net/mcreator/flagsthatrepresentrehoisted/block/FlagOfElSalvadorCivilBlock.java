/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfElSalvadorCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfElSalvadorCivilBlockEntity;

public class FlagOfElSalvadorCivilBlock extends FlagBlock {
	public FlagOfElSalvadorCivilBlock() {
		super(FlagOfElSalvadorCivilBlockEntity::new);
	}
}
