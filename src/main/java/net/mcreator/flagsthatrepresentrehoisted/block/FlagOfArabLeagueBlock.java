/*
 * Flag block whose placed blocks get a FlagOfArabLeagueBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArabLeagueBlockEntity;

public class FlagOfArabLeagueBlock extends FlagBlock {
	public FlagOfArabLeagueBlock() {
		super(FlagOfArabLeagueBlockEntity::new);
	}
}
