/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfEdessaCountyBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEdessaCountyBlockEntity;

public class FlagOfEdessaCountyBlock extends FlagBlock {
	public FlagOfEdessaCountyBlock() {
		super(FlagOfEdessaCountyBlockEntity::new);
	}
}
