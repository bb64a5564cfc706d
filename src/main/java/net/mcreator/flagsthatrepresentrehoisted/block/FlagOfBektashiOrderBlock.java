/*
 * Flag block whose placed blocks get a FlagOfBektashiOrderBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBektashiOrderBlockEntity;

public class FlagOfBektashiOrderBlock extends FlagBlock {
	public FlagOfBektashiOrderBlock() {
		super(FlagOfBektashiOrderBlockEntity::new);
	}
}
