/*
 * Subclasses FlagBlock solely to pass the FlagOfSakhaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSakhaBlockEntity;

public class FlagOfSakhaBlock extends FlagBlock {
	public FlagOfSakhaBlock() {
		super(FlagOfSakhaBlockEntity::new);
	}
}
