/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfPalestineStateBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPalestineStateBlockEntity;

public class FlagOfPalestineStateBlock extends FlagBlock {
	public FlagOfPalestineStateBlock() {
		super(FlagOfPalestineStateBlockEntity::new);
	}
}
