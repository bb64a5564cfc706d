/*
 * Defines a flag block that hands FlagBlock the FlagOfNewJerseyBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewJerseyBlockEntity;

public class FlagOfNewJerseyBlock extends FlagBlock {
	public FlagOfNewJerseyBlock() {
		super(FlagOfNewJerseyBlockEntity::new);
	}
}
