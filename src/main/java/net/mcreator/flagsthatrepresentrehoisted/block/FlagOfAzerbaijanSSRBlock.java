/*
 * Flag block whose placed blocks get a FlagOfAzerbaijanSSRBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzerbaijanSSRBlockEntity;

public class FlagOfAzerbaijanSSRBlock extends FlagBlock {
	public FlagOfAzerbaijanSSRBlock() {
		super(FlagOfAzerbaijanSSRBlockEntity::new);
	}
}
