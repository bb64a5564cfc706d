/*
 * Declares a FlagBlock subclass whose only constructor hands
 * FlagOfTurksAndCaicosIslandsCivilBlockEntity::new to the superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurksAndCaicosIslandsCivilBlockEntity;

public class FlagOfTurksAndCaicosIslandsCivilBlock extends FlagBlock {
	public FlagOfTurksAndCaicosIslandsCivilBlock() {
		super(FlagOfTurksAndCaicosIslandsCivilBlockEntity::new);
	}
}
