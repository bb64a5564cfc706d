/*
 * Defines a flag block that hands FlagBlock the FlagOfMozambiqueBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMozambiqueBlockEntity;

public class FlagOfMozambiqueBlock extends FlagBlock {
	public FlagOfMozambiqueBlock() {
		super(FlagOfMozambiqueBlockEntity::new);
	}
}
