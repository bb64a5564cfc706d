/*
 * Subclasses FlagBlock, handing it the FlagOfMauritiusBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMauritiusBlockEntity;

public class FlagOfMauritiusBlock extends FlagBlock {
	public FlagOfMauritiusBlock() {
		super(FlagOfMauritiusBlockEntity::new);
	}
}
