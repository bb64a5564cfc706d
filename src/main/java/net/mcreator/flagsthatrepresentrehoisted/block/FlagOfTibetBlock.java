/*
 * Defines a flag block that passes FlagOfTibetBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTibetBlockEntity;

public class FlagOfTibetBlock extends FlagBlock {
	public FlagOfTibetBlock() {
		super(FlagOfTibetBlockEntity::new);
	}
}
