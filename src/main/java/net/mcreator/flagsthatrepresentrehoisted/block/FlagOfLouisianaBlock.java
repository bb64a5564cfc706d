/*
 * Subclasses FlagBlock, handing it the FlagOfLouisianaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLouisianaBlockEntity;

public class FlagOfLouisianaBlock extends FlagBlock {
	public FlagOfLouisianaBlock() {
		super(FlagOfLouisianaBlockEntity::new);
	}
}
