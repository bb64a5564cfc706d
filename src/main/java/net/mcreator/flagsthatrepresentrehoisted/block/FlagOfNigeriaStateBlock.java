/*
 * Defines a flag block that hands FlagBlock the FlagOfNigeriaStateBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigeriaStateBlockEntity;

public class FlagOfNigeriaStateBlock extends FlagBlock {
	public FlagOfNigeriaStateBlock() {
		super(FlagOfNigeriaStateBlockEntity::new);
	}
}
