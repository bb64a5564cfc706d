/*
 * Flag block whose placed blocks get a FlagOfBasqueCountryBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBasqueCountryBlockEntity;

public class FlagOfBasqueCountryBlock extends FlagBlock {
	public FlagOfBasqueCountryBlock() {
		super(FlagOfBasqueCountryBlockEntity::new);
	}
}
