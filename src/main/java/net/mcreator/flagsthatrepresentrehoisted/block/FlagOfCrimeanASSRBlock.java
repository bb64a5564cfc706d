/*
 * Subclasses FlagBlock and passes it the FlagOfCrimeanASSRBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCrimeanASSRBlockEntity;

public class FlagOfCrimeanASSRBlock extends FlagBlock {
	public FlagOfCrimeanASSRBlock() {
		super(FlagOfCrimeanASSRBlockEntity::new);
	}
}
