/*
 * Defines a flag block handing FlagBlock the FlagOfNigeriaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigeriaBlockEntity;

public class FlagOfNigeriaBlock extends FlagBlock {
	public FlagOfNigeriaBlock() {
		super(FlagOfNigeriaBlockEntity::new);
	}
}
