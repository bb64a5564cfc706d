/*
 * Subclasses FlagBlock, handing it the FlagOfMauritiusStateBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMauritiusStateBlockEntity;

public class FlagOfMauritiusStateBlock extends FlagBlock {
	public FlagOfMauritiusStateBlock() {
		super(FlagOfMauritiusStateBlockEntity::new);
	}
}
