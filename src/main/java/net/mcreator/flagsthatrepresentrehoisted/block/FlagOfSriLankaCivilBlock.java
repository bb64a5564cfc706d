/*
 * Declares a FlagBlock subclass that hands FlagOfSriLankaCivilBlockEntity::new to the superclass
 * and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSriLankaCivilBlockEntity;

public class FlagOfSriLankaCivilBlock extends FlagBlock {
	public FlagOfSriLankaCivilBlock() {
		super(FlagOfSriLankaCivilBlockEntity::new);
	}
}
