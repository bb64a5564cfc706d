/*
 * Subclasses FlagBlock, handing it the FlagOfMengjiangBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMengjiangBlockEntity;

public class FlagOfMengjiangBlock extends FlagBlock {
	public FlagOfMengjiangBlock() {
		super(FlagOfMengjiangBlockEntity::new);
	}
}
