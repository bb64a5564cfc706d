/*
 * Flag block whose placed blocks get a FlagOfArgentinaBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArgentinaBlockEntity;

public class FlagOfArgentinaBlock extends FlagBlock {
	public FlagOfArgentinaBlock() {
		super(FlagOfArgentinaBlockEntity::new);
	}
}
