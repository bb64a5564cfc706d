/*
 * Defines a flag block that passes FlagOfUruguayBlockEntity::new to FlagBlock's constructor,
 * declaring nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUruguayBlockEntity;

public class FlagOfUruguayBlock extends FlagBlock {
	public FlagOfUruguayBlock() {
		super(FlagOfUruguayBlockEntity::new);
	}
}
