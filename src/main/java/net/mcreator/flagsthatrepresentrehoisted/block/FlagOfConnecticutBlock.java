/*
 * Subclasses FlagBlock and passes it the FlagOfConnecticutBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfConnecticutBlockEntity;

public class FlagOfConnecticutBlock extends FlagBlock {
	public FlagOfConnecticutBlock() {
		super(FlagOfConnecticutBlockEntity::new);
	}
}
