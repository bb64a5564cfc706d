/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIraqBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIraqBlockEntity;

public class FlagOfIraqBlock extends FlagBlock {
	public FlagOfIraqBlock() {
		super(FlagOfIraqBlockEntity::new);
	}
}
