/*
 * Subclasses FlagBlock, handing it the FlagOfLezgistanBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLezgistanBlockEntity;

public class FlagOfLezgistanBlock extends FlagBlock {
	public FlagOfLezgistanBlock() {
		super(FlagOfLezgistanBlockEntity::new);
	}
}
