/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfHalifaxBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHalifaxBlockEntity;

public class FlagOfHalifaxBlock extends FlagBlock {
	public FlagOfHalifaxBlock() {
		super(FlagOfHalifaxBlockEntity::new);
	}
}
