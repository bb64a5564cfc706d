/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthCarolinaBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthCarolinaBlockEntity;

public class FlagOfSouthCarolinaBlock extends FlagBlock {
	public FlagOfSouthCarolinaBlock() {
		super(FlagOfSouthCarolinaBlockEntity::new);
	}
}
