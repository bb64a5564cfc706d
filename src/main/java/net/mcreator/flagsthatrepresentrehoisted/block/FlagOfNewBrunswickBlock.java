/*
 * Defines a flag block that hands FlagBlock the FlagOfNewBrunswickBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewBrunswickBlockEntity;

public class FlagOfNewBrunswickBlock extends FlagBlock {
	public FlagOfNewBrunswickBlock() {
		super(FlagOfNewBrunswickBlockEntity::new);
	}
}
