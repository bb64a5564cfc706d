/*
 * Subclasses FlagBlock solely to pass the FlagOfSilesiaDuchyBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSilesiaDuchyBlockEntity;

public class FlagOfSilesiaDuchyBlock extends FlagBlock {
	public FlagOfSilesiaDuchyBlock() {
		super(FlagOfSilesiaDuchyBlockEntity::new);
	}
}
