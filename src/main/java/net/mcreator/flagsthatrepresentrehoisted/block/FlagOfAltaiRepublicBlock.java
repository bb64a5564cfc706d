/*
 * Flag block whose placed blocks get a FlagOfAltaiRepublicBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAltaiRepublicBlockEntity;

public class FlagOfAltaiRepublicBlock extends FlagBlock {
	public FlagOfAltaiRepublicBlock() {
		super(FlagOfAltaiRepublicBlockEntity::new);
	}
}
