/*
 * Subclasses FlagBlock solely to pass the FlagOfSardiniaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSardiniaBlockEntity;

public class FlagOfSardiniaBlock extends FlagBlock {
	public FlagOfSardiniaBlock() {
		super(FlagOfSardiniaBlockEntity::new);
	}
}
