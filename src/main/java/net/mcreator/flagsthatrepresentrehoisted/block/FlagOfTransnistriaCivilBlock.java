/*
 * Declares a FlagBlock subclass that hands FlagOfTransnistriaCivilBlockEntity::new to the
 * superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTransnistriaCivilBlockEntity;

public class FlagOfTransnistriaCivilBlock extends FlagBlock {
	public FlagOfTransnistriaCivilBlock() {
		super(FlagOfTransnistriaCivilBlockEntity::new);
	}
}
