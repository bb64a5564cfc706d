/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthAfricaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthAfricaBlockEntity;

public class FlagOfSouthAfricaBlock extends FlagBlock {
	public FlagOfSouthAfricaBlock() {
		super(FlagOfSouthAfricaBlockEntity::new);
	}
}
