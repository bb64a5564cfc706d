/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNewJerseyRedesignBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewJerseyRedesignBlockEntity;

public class FlagOfNewJerseyRedesignBlock extends FlagBlock {
	public FlagOfNewJerseyRedesignBlock() {
		super(FlagOfNewJerseyRedesignBlockEntity::new);
	}
}
