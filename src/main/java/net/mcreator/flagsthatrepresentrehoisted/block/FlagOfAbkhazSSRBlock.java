/*
 * Flag block whose placed blocks get a FlagOfAbkhazSSRBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAbkhazSSRBlockEntity;

public class FlagOfAbkhazSSRBlock extends FlagBlock {
	public FlagOfAbkhazSSRBlock() {
		super(FlagOfAbkhazSSRBlockEntity::new);
	}
}
