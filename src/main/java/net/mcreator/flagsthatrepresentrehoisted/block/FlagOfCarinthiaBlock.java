/*
 * Subclasses FlagBlock and passes it the FlagOfCarinthiaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCarinthiaBlockEntity;

public class FlagOfCarinthiaBlock extends FlagBlock {
	public FlagOfCarinthiaBlock() {
		super(FlagOfCarinthiaBlockEntity::new);
	}
}
