/*
 * Flag block whose placed blocks get a FlagOfAfghanistanBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistanBlockEntity;

public class FlagOfAfghanistanBlock extends FlagBlock {
	public FlagOfAfghanistanBlock() {
		super(FlagOfAfghanistanBlockEntity::new);
	}
}
