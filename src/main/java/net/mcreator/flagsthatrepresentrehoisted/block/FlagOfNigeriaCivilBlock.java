/*
 * Defines a flag block that hands FlagBlock the FlagOfNigeriaCivilBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigeriaCivilBlockEntity;

public class FlagOfNigeriaCivilBlock extends FlagBlock {
	public FlagOfNigeriaCivilBlock() {
		super(FlagOfNigeriaCivilBlockEntity::new);
	}
}
