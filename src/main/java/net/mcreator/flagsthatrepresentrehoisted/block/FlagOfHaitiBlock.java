/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfHaitiBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHaitiBlockEntity;

public class FlagOfHaitiBlock extends FlagBlock {
	public FlagOfHaitiBlock() {
		super(FlagOfHaitiBlockEntity::new);
	}
}
