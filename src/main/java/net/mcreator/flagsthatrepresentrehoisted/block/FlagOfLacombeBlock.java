/*
 * Subclasses FlagBlock, handing it the FlagOfLacombeBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLacombeBlockEntity;

public class FlagOfLacombeBlock extends FlagBlock {
	public FlagOfLacombeBlock() {
		super(FlagOfLacombeBlockEntity::new);
	}
}
