/*
 * Defines a flag block that hands FlagBlock the FlagOfPapalStatesBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPapalStatesBlockEntity;

public class FlagOfPapalStatesBlock extends FlagBlock {
	public FlagOfPapalStatesBlock() {
		super(FlagOfPapalStatesBlockEntity::new);
	}
}
