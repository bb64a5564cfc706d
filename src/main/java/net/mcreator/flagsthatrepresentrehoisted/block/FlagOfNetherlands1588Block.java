/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNetherlands1588BlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNetherlands1588BlockEntity;

public class FlagOfNetherlands1588Block extends FlagBlock {
	public FlagOfNetherlands1588Block() {
		super(FlagOfNetherlands1588BlockEntity::new);
	}
}
