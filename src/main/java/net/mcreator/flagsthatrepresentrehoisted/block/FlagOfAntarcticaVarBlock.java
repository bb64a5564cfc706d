/*
 * Flag block whose placed blocks get a FlagOfAntarcticaVarBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntarcticaVarBlockEntity;

public class FlagOfAntarcticaVarBlock extends FlagBlock {
	public FlagOfAntarcticaVarBlock() {
		super(FlagOfAntarcticaVarBlockEntity::new);
	}
}
