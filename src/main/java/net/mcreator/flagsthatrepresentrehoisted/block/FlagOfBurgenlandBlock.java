/*
 * Subclasses FlagBlock and passes it the FlagOfBurgenlandBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurgenlandBlockEntity;

public class FlagOfBurgenlandBlock extends FlagBlock {
	public FlagOfBurgenlandBlock() {
		super(FlagOfBurgenlandBlockEntity::new);
	}
}
