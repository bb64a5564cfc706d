/*
 * Defines a flag block handing FlagBlock the FlagOfPeruBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPeruBlockEntity;

public class FlagOfPeruBlock extends FlagBlock {
	public FlagOfPeruBlock() {
		super(FlagOfPeruBlockEntity::new);
	}
}
