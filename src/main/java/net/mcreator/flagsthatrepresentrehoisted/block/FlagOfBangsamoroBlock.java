/*
 * Flag block whose placed blocks get a FlagOfBangsamoroBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBangsamoroBlockEntity;

public class FlagOfBangsamoroBlock extends FlagBlock {
	public FlagOfBangsamoroBlock() {
		super(FlagOfBangsamoroBlockEntity::new);
	}
}
