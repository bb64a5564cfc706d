/*
 * Subclasses FlagBlock solely to pass the FlagOfReunionBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfReunionBlockEntity;

public class FlagOfReunionBlock extends FlagBlock {
	public FlagOfReunionBlock() {
		super(FlagOfReunionBlockEntity::new);
	}
}
