/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfGuyanaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuyanaBlockEntity;

public class FlagOfGuyanaBlock extends FlagBlock {
	public FlagOfGuyanaBlock() {
		super(FlagOfGuyanaBlockEntity::new);
	}
}
