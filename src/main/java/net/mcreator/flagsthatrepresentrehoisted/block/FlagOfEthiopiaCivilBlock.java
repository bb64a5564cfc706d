/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEthiopiaCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEthiopiaCivilBlockEntity;

public class FlagOfEthiopiaCivilBlock extends FlagBlock {
	public FlagOfEthiopiaCivilBlock() {
		super(FlagOfEthiopiaCivilBlockEntity::new);
	}
}
