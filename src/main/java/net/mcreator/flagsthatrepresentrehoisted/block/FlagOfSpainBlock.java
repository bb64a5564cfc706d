/*
 * Subclasses FlagBlock solely to pass the FlagOfSpainBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpainBlockEntity;

public class FlagOfSpainBlock extends FlagBlock {
	public FlagOfSpainBlock() {
		super(FlagOfSpainBlockEntity::new);
	}
}
