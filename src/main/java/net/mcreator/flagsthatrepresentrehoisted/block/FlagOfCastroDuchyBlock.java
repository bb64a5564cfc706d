/*
 * Subclasses FlagBlock and passes it the FlagOfCastroDuchyBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCastroDuchyBlockEntity;

public class FlagOfCastroDuchyBlock extends FlagBlock {
	public FlagOfCastroDuchyBlock() {
		super(FlagOfCastroDuchyBlockEntity::new);
	}
}
