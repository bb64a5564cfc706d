/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNorthMacedoniaBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthMacedoniaBlockEntity;

public class FlagOfNorthMacedoniaBlock extends FlagBlock {
	public FlagOfNorthMacedoniaBlock() {
		super(FlagOfNorthMacedoniaBlockEntity::new);
	}
}
