/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIndianaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIndianaBlockEntity;

public class FlagOfIndianaBlock extends FlagBlock {
	public FlagOfIndianaBlock() {
		super(FlagOfIndianaBlockEntity::new);
	}
}
