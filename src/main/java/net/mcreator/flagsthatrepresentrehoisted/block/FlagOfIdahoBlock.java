/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIdahoBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIdahoBlockEntity;

public class FlagOfIdahoBlock extends FlagBlock {
	public FlagOfIdahoBlock() {
		super(FlagOfIdahoBlockEntity::new);
	}
}
