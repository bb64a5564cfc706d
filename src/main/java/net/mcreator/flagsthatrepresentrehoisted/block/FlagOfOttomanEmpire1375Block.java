/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfOttomanEmpire1375BlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpire1375BlockEntity;

public class FlagOfOttomanEmpire1375Block extends FlagBlock {
	public FlagOfOttomanEmpire1375Block() {
		super(FlagOfOttomanEmpire1375BlockEntity::new);
	}
}
