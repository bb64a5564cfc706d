/*
 * Defines a flag block that hands FlagBlock the FlagOfMoroccoCivilBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoroccoCivilBlockEntity;

public class FlagOfMoroccoCivilBlock extends FlagBlock {
	public FlagOfMoroccoCivilBlock() {
		super(FlagOfMoroccoCivilBlockEntity::new);
	}
}
