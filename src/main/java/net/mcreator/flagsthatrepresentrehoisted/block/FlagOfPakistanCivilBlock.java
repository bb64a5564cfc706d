/*
 * Defines a flag block that hands FlagBlock the FlagOfPakistanCivilBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPakistanCivilBlockEntity;

public class FlagOfPakistanCivilBlock extends FlagBlock {
	public FlagOfPakistanCivilBlock() {
		super(FlagOfPakistanCivilBlockEntity::new);
	}
}
