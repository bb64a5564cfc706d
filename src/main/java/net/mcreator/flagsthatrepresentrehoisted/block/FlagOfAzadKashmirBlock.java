/*
 * Flag block whose placed blocks get a FlagOfAzadKashmirBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzadKashmirBlockEntity;

public class FlagOfAzadKashmirBlock extends FlagBlock {
	public FlagOfAzadKashmirBlock() {
		super(FlagOfAzadKashmirBlockEntity::new);
	}
}
