/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfMoraviaMargraviateBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoraviaMargraviateBlockEntity;

public class FlagOfMoraviaMargraviateBlock extends FlagBlock {
	public FlagOfMoraviaMargraviateBlock() {
		super(FlagOfMoraviaMargraviateBlockEntity::new);
	}
}
