/*
 * Defines a flag block that hands FlagBlock the FlagOfNewCaledoniaBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewCaledoniaBlockEntity;

public class FlagOfNewCaledoniaBlock extends FlagBlock {
	public FlagOfNewCaledoniaBlock() {
		super(FlagOfNewCaledoniaBlockEntity::new);
	}
}
