/*
 * Defines a flag block that hands FlagBlock the FlagOfNunatsiavutBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNunatsiavutBlockEntity;

public class FlagOfNunatsiavutBlock extends FlagBlock {
	public FlagOfNunatsiavutBlock() {
		super(FlagOfNunatsiavutBlockEntity::new);
	}
}
