/*
 * Flag block whose placed blocks get a FlagOfBangladeshBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBangladeshBlockEntity;

public class FlagOfBangladeshBlock extends FlagBlock {
	public FlagOfBangladeshBlock() {
		super(FlagOfBangladeshBlockEntity::new);
	}
}
