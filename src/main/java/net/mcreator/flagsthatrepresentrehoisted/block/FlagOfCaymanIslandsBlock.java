/*
 * Subclasses FlagBlock and passes it the FlagOfCaymanIslandsBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCaymanIslandsBlockEntity;

public class FlagOfCaymanIslandsBlock extends FlagBlock {
	public FlagOfCaymanIslandsBlock() {
		super(FlagOfCaymanIslandsBlockEntity::new);
	}
}
