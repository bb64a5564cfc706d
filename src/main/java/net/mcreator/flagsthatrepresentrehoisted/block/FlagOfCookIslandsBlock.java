/*
 * Subclasses FlagBlock and passes it the FlagOfCookIslandsBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCookIslandsBlockEntity;

public class FlagOfCookIslandsBlock extends FlagBlock {
	public FlagOfCookIslandsBlock() {
		super(FlagOfCookIslandsBlockEntity::new);
	}
}
