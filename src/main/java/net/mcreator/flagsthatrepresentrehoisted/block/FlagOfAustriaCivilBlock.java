/*
 * Flag block whose placed blocks get a FlagOfAustriaCivilBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustriaCivilBlockEntity;

public class FlagOfAustriaCivilBlock extends FlagBlock {
	public FlagOfAustriaCivilBlock() {
		super(FlagOfAustriaCivilBlockEntity::new);
	}
}
