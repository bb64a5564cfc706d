/*
 * Defines a flag block handing FlagBlock the FlagOfNorwayBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorwayBlockEntity;

public class FlagOfNorwayBlock extends FlagBlock {
	public FlagOfNorwayBlock() {
		super(FlagOfNorwayBlockEntity::new);
	}
}
