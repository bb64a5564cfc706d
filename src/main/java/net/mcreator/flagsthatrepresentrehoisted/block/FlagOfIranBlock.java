/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIranBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIranBlockEntity;

public class FlagOfIranBlock extends FlagBlock {
	public FlagOfIranBlock() {
		super(FlagOfIranBlockEntity::new);
	}
}
