/*
 * Subclasses FlagBlock, handing it the FlagOfMauritiusCivilBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMauritiusCivilBlockEntity;

public class FlagOfMauritiusCivilBlock extends FlagBlock {
	public FlagOfMauritiusCivilBlock() {
		super(FlagOfMauritiusCivilBlockEntity::new);
	}
}
