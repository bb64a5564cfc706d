/*
 * Defines a flag block that passes FlagOfSwedenWarBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwedenWarBlockEntity;

public class FlagOfSwedenWarBlock extends FlagBlock {
	public FlagOfSwedenWarBlock() {
		super(FlagOfSwedenWarBlockEntity::new);
	}
}
