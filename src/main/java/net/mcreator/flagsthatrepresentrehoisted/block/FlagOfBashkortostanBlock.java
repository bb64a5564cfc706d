/*
 * Flag block whose placed blocks get a FlagOfBashkortostanBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBashkortostanBlockEntity;

public class FlagOfBashkortostanBlock extends FlagBlock {
	public FlagOfBashkortostanBlock() {
		super(FlagOfBashkortostanBlockEntity::new);
	}
}
