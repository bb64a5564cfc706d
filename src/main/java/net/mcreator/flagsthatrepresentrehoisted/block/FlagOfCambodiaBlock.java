/*
 * Subclasses FlagBlock and passes it the FlagOfCambodiaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCambodiaBlockEntity;

public class FlagOfCambodiaBlock extends FlagBlock {
	public FlagOfCambodiaBlock() {
		super(FlagOfCambodiaBlockEntity::new);
	}
}
