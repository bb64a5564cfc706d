/*
 * Subclasses FlagBlock solely to pass the FlagOfSlovakiaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSlovakiaBlockEntity;

public class FlagOfSlovakiaBlock extends FlagBlock {
	public FlagOfSlovakiaBlock() {
		super(FlagOfSlovakiaBlockEntity::new);
	}
}
