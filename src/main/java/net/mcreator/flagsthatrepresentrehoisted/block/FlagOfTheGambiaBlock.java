/*
 * Defines a flag block that passes FlagOfTheGambiaBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTheGambiaBlockEntity;

public class FlagOfTheGambiaBlock extends FlagBlock {
	public FlagOfTheGambiaBlock() {
		super(FlagOfTheGambiaBlockEntity::new);
	}
}
