/*
 * Defines a flag block that passes FlagOfTimorLesteBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTimorLesteBlockEntity;

public class FlagOfTimorLesteBlock extends FlagBlock {
	public FlagOfTimorLesteBlock() {
		super(FlagOfTimorLesteBlockEntity::new);
	}
}
