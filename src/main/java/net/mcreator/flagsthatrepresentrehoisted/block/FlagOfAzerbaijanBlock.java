/*
 * Flag block whose placed blocks get a FlagOfAzerbaijanBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzerbaijanBlockEntity;

public class FlagOfAzerbaijanBlock extends FlagBlock {
	public FlagOfAzerbaijanBlock() {
		super(FlagOfAzerbaijanBlockEntity::new);
	}
}
