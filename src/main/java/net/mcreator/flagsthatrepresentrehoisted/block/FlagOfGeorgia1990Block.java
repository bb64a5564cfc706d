/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfGeorgia1990BlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGeorgia1990BlockEntity;

public class FlagOfGeorgia1990Block extends FlagBlock {
	public FlagOfGeorgia1990Block() {
		super(FlagOfGeorgia1990BlockEntity::new);
	}
}
