/*
 * Defines a flag block that passes FlagOfUpperAustriaBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUpperAustriaBlockEntity;

public class FlagOfUpperAustriaBlock extends FlagBlock {
	public FlagOfUpperAustriaBlock() {
		super(FlagOfUpperAustriaBlockEntity::new);
	}
}
