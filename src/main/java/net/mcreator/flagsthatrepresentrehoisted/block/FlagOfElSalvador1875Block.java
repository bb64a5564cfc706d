/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfElSalvador1875BlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfElSalvador1875BlockEntity;

public class FlagOfElSalvador1875Block extends FlagBlock {
	public FlagOfElSalvador1875Block() {
		super(FlagOfElSalvador1875BlockEntity::new);
	}
}
