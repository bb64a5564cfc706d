/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfHermBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHermBlockEntity;

public class FlagOfHermBlock extends FlagBlock {
	public FlagOfHermBlock() {
		super(FlagOfHermBlockEntity::new);
	}
}
