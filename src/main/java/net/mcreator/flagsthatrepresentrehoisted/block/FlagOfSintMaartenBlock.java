/*
 * Subclasses FlagBlock solely to pass the FlagOfSintMaartenBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSintMaartenBlockEntity;

public class FlagOfSintMaartenBlock extends FlagBlock {
	public FlagOfSintMaartenBlock() {
		super(FlagOfSintMaartenBlockEntity::new);
	}
}
