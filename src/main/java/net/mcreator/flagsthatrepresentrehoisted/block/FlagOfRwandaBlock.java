/*
 * Subclasses FlagBlock solely to pass the FlagOfRwandaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRwandaBlockEntity;

public class FlagOfRwandaBlock extends FlagBlock {
	public FlagOfRwandaBlock() {
		super(FlagOfRwandaBlockEntity::new);
	}
}
