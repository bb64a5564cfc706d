/*
 * Subclasses FlagBlock and passes it the FlagOfCanaryIslandsBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCanaryIslandsBlockEntity;

public class FlagOfCanaryIslandsBlock extends FlagBlock {
	public FlagOfCanaryIslandsBlock() {
		super(FlagOfCanaryIslandsBlockEntity::new);
	}
}
