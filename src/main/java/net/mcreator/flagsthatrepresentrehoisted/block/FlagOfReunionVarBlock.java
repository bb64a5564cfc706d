/*
 * Subclasses FlagBlock solely to pass the FlagOfReunionVarBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfReunionVarBlockEntity;

public class FlagOfReunionVarBlock extends FlagBlock {
	public FlagOfReunionVarBlock() {
		super(FlagOfReunionVarBlockEntity::new);
	}
}
