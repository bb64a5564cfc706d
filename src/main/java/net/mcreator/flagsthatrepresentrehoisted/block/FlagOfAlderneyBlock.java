/*
 * Flag block whose placed blocks get a FlagOfAlderneyBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlderneyBlockEntity;

public class FlagOfAlderneyBlock extends FlagBlock {
	public FlagOfAlderneyBlock() {
		super(FlagOfAlderneyBlockEntity::new);
	}
}
