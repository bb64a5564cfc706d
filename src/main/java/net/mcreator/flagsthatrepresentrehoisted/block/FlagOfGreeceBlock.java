/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfGreeceBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreeceBlockEntity;

public class FlagOfGreeceBlock extends FlagBlock {
	public FlagOfGreeceBlock() {
		super(FlagOfGreeceBlockEntity::new);
	}
}
