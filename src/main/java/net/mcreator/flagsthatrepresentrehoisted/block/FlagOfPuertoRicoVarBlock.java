/*
 * Subclasses FlagBlock solely to pass the FlagOfPuertoRicoVarBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPuertoRicoVarBlockEntity;

public class FlagOfPuertoRicoVarBlock extends FlagBlock {
	public FlagOfPuertoRicoVarBlock() {
		super(FlagOfPuertoRicoVarBlockEntity::new);
	}
}
