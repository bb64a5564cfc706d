/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintLuciaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintLuciaBlockEntity;

public class FlagOfSaintLuciaBlock extends FlagBlock {
	public FlagOfSaintLuciaBlock() {
		super(FlagOfSaintLuciaBlockEntity::new);
	}
}
