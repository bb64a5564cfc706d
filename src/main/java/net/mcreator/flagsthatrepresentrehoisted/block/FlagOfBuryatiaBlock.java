/*
 * Subclasses FlagBlock and passes it the FlagOfBuryatiaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBuryatiaBlockEntity;

public class FlagOfBuryatiaBlock extends FlagBlock {
	public FlagOfBuryatiaBlock() {
		super(FlagOfBuryatiaBlockEntity::new);
	}
}
