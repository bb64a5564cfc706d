/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfOttomanEmpireNavalBlueBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpireNavalBlueBlockEntity;

public class FlagOfOttomanEmpireNavalBlueBlock extends FlagBlock {
	public FlagOfOttomanEmpireNavalBlueBlock() {
		super(FlagOfOttomanEmpireNavalBlueBlockEntity::new);
	}
}
