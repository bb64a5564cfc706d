/*
 * Subclasses FlagBlock solely to pass the FlagOfQatarBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfQatarBlockEntity;

public class FlagOfQatarBlock extends FlagBlock {
	public FlagOfQatarBlock() {
		super(FlagOfQatarBlockEntity::new);
	}
}
