/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfHawaiiBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHawaiiBlockEntity;

public class FlagOfHawaiiBlock extends FlagBlock {
	public FlagOfHawaiiBlock() {
		super(FlagOfHawaiiBlockEntity::new);
	}
}
