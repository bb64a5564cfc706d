/*
 * Subclasses FlagBlock and passes it the FlagOfCharlottetownBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCharlottetownBlockEntity;

public class FlagOfCharlottetownBlock extends FlagBlock {
	public FlagOfCharlottetownBlock() {
		super(FlagOfCharlottetownBlockEntity::new);
	}
}
