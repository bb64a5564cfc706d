/*
 * Defines a flag block that passes FlagOfUgandaBlockEntity::new to FlagBlock's constructor,
 * declaring nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUgandaBlockEntity;

public class FlagOfUgandaBlock extends FlagBlock {
	public FlagOfUgandaBlock() {
		super(FlagOfUgandaBlockEntity::new);
	}
}
