/*
 * Flag block whose placed blocks get a FlagOfAntarcticaBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntarcticaBlockEntity;

public class FlagOfAntarcticaBlock extends FlagBlock {
	public FlagOfAntarcticaBlock() {
		super(FlagOfAntarcticaBlockEntity::new);
	}
}
