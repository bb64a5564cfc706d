/*
 * Subclasses FlagBlock, handing it the FlagOfMinnesotaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMinnesotaBlockEntity;

public class FlagOfMinnesotaBlock extends FlagBlock {
	public FlagOfMinnesotaBlock() {
		super(FlagOfMinnesotaBlockEntity::new);
	}
}
