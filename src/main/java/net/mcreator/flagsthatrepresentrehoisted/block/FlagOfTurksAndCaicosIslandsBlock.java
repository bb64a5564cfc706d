/*
 * Declares a FlagBlock subclass whose only constructor hands
 * FlagOfTurksAndCaicosIslandsBlockEntity::new to the superclass and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurksAndCaicosIslandsBlockEntity;

public class FlagOfTurksAndCaicosIslandsBlock extends FlagBlock {
	public FlagOfTurksAndCaicosIslandsBlock() {
		super(FlagOfTurksAndCaicosIslandsBlockEntity::new);
	}
}
