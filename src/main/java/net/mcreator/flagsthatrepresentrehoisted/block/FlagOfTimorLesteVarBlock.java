/*
 * Defines a flag block that passes FlagOfTimorLesteVarBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTimorLesteVarBlockEntity;

public class FlagOfTimorLesteVarBlock extends FlagBlock {
	public FlagOfTimorLesteVarBlock() {
		super(FlagOfTimorLesteVarBlockEntity::new);
	}
}
