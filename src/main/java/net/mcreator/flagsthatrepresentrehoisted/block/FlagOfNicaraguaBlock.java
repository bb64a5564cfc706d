/*
 * Defines a flag block that hands FlagBlock the FlagOfNicaraguaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNicaraguaBlockEntity;

public class FlagOfNicaraguaBlock extends FlagBlock {
	public FlagOfNicaraguaBlock() {
		super(FlagOfNicaraguaBlockEntity::new);
	}
}
