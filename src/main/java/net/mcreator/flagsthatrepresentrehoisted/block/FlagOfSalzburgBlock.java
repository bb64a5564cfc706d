/*
 * Subclasses FlagBlock solely to pass the FlagOfSalzburgBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSalzburgBlockEntity;

public class FlagOfSalzburgBlock extends FlagBlock {
	public FlagOfSalzburgBlock() {
		super(FlagOfSalzburgBlockEntity::new);
	}
}
