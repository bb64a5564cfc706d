/*
 * Defines a flag block that hands FlagBlock the FlagOfOttomanEmpireBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpireBlockEntity;

public class FlagOfOttomanEmpireBlock extends FlagBlock {
	public FlagOfOttomanEmpireBlock() {
		super(FlagOfOttomanEmpireBlockEntity::new);
	}
}
