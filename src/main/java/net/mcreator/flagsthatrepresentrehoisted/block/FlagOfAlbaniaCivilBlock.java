/*
 * Flag block whose placed blocks get a FlagOfAlbaniaCivilBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlbaniaCivilBlockEntity;

public class FlagOfAlbaniaCivilBlock extends FlagBlock {
	public FlagOfAlbaniaCivilBlock() {
		super(FlagOfAlbaniaCivilBlockEntity::new);
	}
}
