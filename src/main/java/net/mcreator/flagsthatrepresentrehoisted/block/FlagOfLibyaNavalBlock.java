/*
 * Subclasses FlagBlock, handing it the FlagOfLibyaNavalBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLibyaNavalBlockEntity;

public class FlagOfLibyaNavalBlock extends FlagBlock {
	public FlagOfLibyaNavalBlock() {
		super(FlagOfLibyaNavalBlockEntity::new);
	}
}
