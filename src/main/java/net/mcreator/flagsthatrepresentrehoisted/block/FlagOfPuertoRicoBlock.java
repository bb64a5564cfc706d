/*
 * Subclasses FlagBlock solely to pass the FlagOfPuertoRicoBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPuertoRicoBlockEntity;

public class FlagOfPuertoRicoBlock extends FlagBlock {
	public FlagOfPuertoRicoBlock() {
		super(FlagOfPuertoRicoBlockEntity::new);
	}
}
