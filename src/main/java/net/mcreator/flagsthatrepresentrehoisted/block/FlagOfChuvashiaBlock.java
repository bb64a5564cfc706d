/*
 * Subclasses FlagBlock and passes it the FlagOfChuvashiaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChuvashiaBlockEntity;

public class FlagOfChuvashiaBlock extends FlagBlock {
	public FlagOfChuvashiaBlock() {
		super(FlagOfChuvashiaBlockEntity::new);
	}
}
