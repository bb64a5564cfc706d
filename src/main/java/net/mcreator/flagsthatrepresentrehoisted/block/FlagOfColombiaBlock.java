/*
 * Subclasses FlagBlock and passes it the FlagOfColombiaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfColombiaBlockEntity;

public class FlagOfColombiaBlock extends FlagBlock {
	public FlagOfColombiaBlock() {
		super(FlagOfColombiaBlockEntity::new);
	}
}
