/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfJerseyBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJerseyBlockEntity;

public class FlagOfJerseyBlock extends FlagBlock {
	public FlagOfJerseyBlock() {
		super(FlagOfJerseyBlockEntity::new);
	}
}
