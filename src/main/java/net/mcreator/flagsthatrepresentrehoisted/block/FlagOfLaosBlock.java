/*
 * Subclasses FlagBlock, handing it the FlagOfLaosBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLaosBlockEntity;

public class FlagOfLaosBlock extends FlagBlock {
	public FlagOfLaosBlock() {
		super(FlagOfLaosBlockEntity::new);
	}
}
