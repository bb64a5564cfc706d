/*
 * Flag block whose placed blocks get a FlagOfAbuDhabiBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAbuDhabiBlockEntity;

public class FlagOfAbuDhabiBlock extends FlagBlock {
	public FlagOfAbuDhabiBlock() {
		super(FlagOfAbuDhabiBlockEntity::new);
	}
}
