/*
 * Defines a flag block that passes FlagOfUkraineBlockEntity::new to FlagBlock's constructor,
 * declaring nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUkraineBlockEntity;

public class FlagOfUkraineBlock extends FlagBlock {
	public FlagOfUkraineBlock() {
		super(FlagOfUkraineBlockEntity::new);
	}
}
