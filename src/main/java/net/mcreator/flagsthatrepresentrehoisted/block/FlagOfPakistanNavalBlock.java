/*
 * Defines a flag block that hands FlagBlock the FlagOfPakistanNavalBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPakistanNavalBlockEntity;

public class FlagOfPakistanNavalBlock extends FlagBlock {
	public FlagOfPakistanNavalBlock() {
		super(FlagOfPakistanNavalBlockEntity::new);
	}
}
