/*
 * Defines a flag block that passes FlagOfUkraineNavalBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUkraineNavalBlockEntity;

public class FlagOfUkraineNavalBlock extends FlagBlock {
	public FlagOfUkraineNavalBlock() {
		super(FlagOfUkraineNavalBlockEntity::new);
	}
}
