/*
 * Flag block whose placed blocks get a FlagOfArmenianSSRBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArmenianSSRBlockEntity;

public class FlagOfArmenianSSRBlock extends FlagBlock {
	public FlagOfArmenianSSRBlock() {
		super(FlagOfArmenianSSRBlockEntity::new);
	}
}
