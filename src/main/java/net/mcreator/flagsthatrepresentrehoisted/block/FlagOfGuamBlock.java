/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfGuamBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuamBlockEntity;

public class FlagOfGuamBlock extends FlagBlock {
	public FlagOfGuamBlock() {
		super(FlagOfGuamBlockEntity::new);
	}
}
