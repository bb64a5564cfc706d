/*
 * Flag block whose placed blocks get a FlagOfAdalSultanateBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAdalSultanateBlockEntity;

public class FlagOfAdalSultanateBlock extends FlagBlock {
	public FlagOfAdalSultanateBlock() {
		super(FlagOfAdalSultanateBlockEntity::new);
	}
}
