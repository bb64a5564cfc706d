/*
 * Defines a flag block that passes FlagOfSwitzerlandBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwitzerlandBlockEntity;

public class FlagOfSwitzerlandBlock extends FlagBlock {
	public FlagOfSwitzerlandBlock() {
		super(FlagOfSwitzerlandBlockEntity::new);
	}
}
