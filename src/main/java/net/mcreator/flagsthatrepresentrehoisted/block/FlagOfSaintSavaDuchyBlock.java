/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintSavaDuchyBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintSavaDuchyBlockEntity;

public class FlagOfSaintSavaDuchyBlock extends FlagBlock {
	public FlagOfSaintSavaDuchyBlock() {
		super(FlagOfSaintSavaDuchyBlockEntity::new);
	}
}
