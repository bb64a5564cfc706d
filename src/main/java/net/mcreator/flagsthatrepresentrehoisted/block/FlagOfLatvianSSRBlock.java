/*
 * Subclasses FlagBlock, handing it the FlagOfLatvianSSRBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLatvianSSRBlockEntity;

public class FlagOfLatvianSSRBlock extends FlagBlock {
	public FlagOfLatvianSSRBlock() {
		super(FlagOfLatvianSSRBlockEntity::new);
	}
}
