/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfOttomanEmpire1517BlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpire1517BlockEntity;

public class FlagOfOttomanEmpire1517Block extends FlagBlock {
	public FlagOfOttomanEmpire1517Block() {
		super(FlagOfOttomanEmpire1517BlockEntity::new);
	}
}
