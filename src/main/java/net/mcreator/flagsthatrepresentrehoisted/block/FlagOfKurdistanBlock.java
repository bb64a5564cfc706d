/*
 * Subclasses FlagBlock, handing it the FlagOfKurdistanBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKurdistanBlockEntity;

public class FlagOfKurdistanBlock extends FlagBlock {
	public FlagOfKurdistanBlock() {
		super(FlagOfKurdistanBlockEntity::new);
	}
}
