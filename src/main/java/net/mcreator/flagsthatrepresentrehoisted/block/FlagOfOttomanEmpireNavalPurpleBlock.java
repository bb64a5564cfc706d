/*
 * Defines a flag block whose only code hands FlagBlock the
 * FlagOfOttomanEmpireNavalPurpleBlockEntity constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpireNavalPurpleBlockEntity;

public class FlagOfOttomanEmpireNavalPurpleBlock extends FlagBlock {
	public FlagOfOttomanEmpireNavalPurpleBlock() {
		super(FlagOfOttomanEmpireNavalPurpleBlockEntity::new);
	}
}
