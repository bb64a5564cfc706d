/*
 * Defines a flag block that passes FlagOfUhtuaBlockEntity::new to FlagBlock's constructor,
 * declaring nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUhtuaBlockEntity;

public class FlagOfUhtuaBlock extends FlagBlock {
	public FlagOfUhtuaBlock() {
		super(FlagOfUhtuaBlockEntity::new);
	}
}
