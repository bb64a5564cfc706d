/*
 * Subclasses FlagBlock and passes it the FlagOfCaliforniaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCaliforniaBlockEntity;

public class FlagOfCaliforniaBlock extends FlagBlock {
	public FlagOfCaliforniaBlock() {
		super(FlagOfCaliforniaBlockEntity::new);
	}
}
