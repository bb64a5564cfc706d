/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFloridaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFloridaBlockEntity;

public class FlagOfFloridaBlock extends FlagBlock {
	public FlagOfFloridaBlock() {
		super(FlagOfFloridaBlockEntity::new);
	}
}
