/*
 * Subclasses FlagBlock, handing it the FlagOfLiberiaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLiberiaBlockEntity;

public class FlagOfLiberiaBlock extends FlagBlock {
	public FlagOfLiberiaBlock() {
		super(FlagOfLiberiaBlockEntity::new);
	}
}
