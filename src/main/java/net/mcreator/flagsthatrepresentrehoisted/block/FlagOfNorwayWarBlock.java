/*
 * Defines a flag block that hands FlagBlock the FlagOfNorwayWarBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorwayWarBlockEntity;

public class FlagOfNorwayWarBlock extends FlagBlock {
	public FlagOfNorwayWarBlock() {
		super(FlagOfNorwayWarBlockEntity::new);
	}
}
