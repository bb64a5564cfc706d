/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfGuineaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuineaBlockEntity;

public class FlagOfGuineaBlock extends FlagBlock {
	public FlagOfGuineaBlock() {
		super(FlagOfGuineaBlockEntity::new);
	}
}
