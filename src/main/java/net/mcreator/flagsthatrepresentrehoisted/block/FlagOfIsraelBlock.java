/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIsraelBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIsraelBlockEntity;

public class FlagOfIsraelBlock extends FlagBlock {
	public FlagOfIsraelBlock() {
		super(FlagOfIsraelBlockEntity::new);
	}
}
