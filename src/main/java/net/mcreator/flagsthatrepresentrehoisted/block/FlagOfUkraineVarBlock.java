/*
 * Defines a flag block that passes FlagOfUkraineVarBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUkraineVarBlockEntity;

public class FlagOfUkraineVarBlock extends FlagBlock {
	public FlagOfUkraineVarBlock() {
		super(FlagOfUkraineVarBlockEntity::new);
	}
}
