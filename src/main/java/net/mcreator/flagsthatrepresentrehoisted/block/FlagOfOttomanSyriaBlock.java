/*
 * Defines a flag block that hands FlagBlock the FlagOfOttomanSyriaBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanSyriaBlockEntity;

public class FlagOfOttomanSyriaBlock extends FlagBlock {
	public FlagOfOttomanSyriaBlock() {
		super(FlagOfOttomanSyriaBlockEntity::new);
	}
}
