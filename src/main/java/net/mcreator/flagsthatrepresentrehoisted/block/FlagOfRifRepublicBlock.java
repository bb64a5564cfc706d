/*
 * Subclasses FlagBlock solely to pass the FlagOfRifRepublicBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRifRepublicBlockEntity;

public class FlagOfRifRepublicBlock extends FlagBlock {
	public FlagOfRifRepublicBlock() {
		super(FlagOfRifRepublicBlockEntity::new);
	}
}
