/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIndiaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIndiaBlockEntity;

public class FlagOfIndiaBlock extends FlagBlock {
	public FlagOfIndiaBlock() {
		super(FlagOfIndiaBlockEntity::new);
	}
}
