/*
 * Defines a flag block that hands FlagBlock the FlagOfNorthCarolinaBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthCarolinaBlockEntity;

public class FlagOfNorthCarolinaBlock extends FlagBlock {
	public FlagOfNorthCarolinaBlock() {
		super(FlagOfNorthCarolinaBlockEntity::new);
	}
}
