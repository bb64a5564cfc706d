/*
 * Defines a flag block that passes FlagOfTroppauDuchyBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTroppauDuchyBlockEntity;

public class FlagOfTroppauDuchyBlock extends FlagBlock {
	public FlagOfTroppauDuchyBlock() {
		super(FlagOfTroppauDuchyBlockEntity::new);
	}
}
