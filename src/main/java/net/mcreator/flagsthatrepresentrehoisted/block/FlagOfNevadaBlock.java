/*
 * Defines a flag block handing FlagBlock the FlagOfNevadaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNevadaBlockEntity;

public class FlagOfNevadaBlock extends FlagBlock {
	public FlagOfNevadaBlock() {
		super(FlagOfNevadaBlockEntity::new);
	}
}
