/*
 * Flag block whose placed blocks get a FlagOfAmbazoniaBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAmbazoniaBlockEntity;

public class FlagOfAmbazoniaBlock extends FlagBlock {
	public FlagOfAmbazoniaBlock() {
		super(FlagOfAmbazoniaBlockEntity::new);
	}
}
