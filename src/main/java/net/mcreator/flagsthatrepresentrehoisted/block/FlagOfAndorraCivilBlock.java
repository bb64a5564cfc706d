/*
 * Flag block whose placed blocks get a FlagOfAndorraCivilBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAndorraCivilBlockEntity;

public class FlagOfAndorraCivilBlock extends FlagBlock {
	public FlagOfAndorraCivilBlock() {
		super(FlagOfAndorraCivilBlockEntity::new);
	}
}
