/*
 * Subclasses FlagBlock, handing it the FlagOfMissouriBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMissouriBlockEntity;

public class FlagOfMissouriBlock extends FlagBlock {
	public FlagOfMissouriBlock() {
		super(FlagOfMissouriBlockEntity::new);
	}
}
