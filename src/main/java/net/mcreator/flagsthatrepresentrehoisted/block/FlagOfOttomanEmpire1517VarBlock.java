/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfOttomanEmpire1517VarBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpire1517VarBlockEntity;

public class FlagOfOttomanEmpire1517VarBlock extends FlagBlock {
	public FlagOfOttomanEmpire1517VarBlock() {
		super(FlagOfOttomanEmpire1517VarBlockEntity::new);
	}
}
