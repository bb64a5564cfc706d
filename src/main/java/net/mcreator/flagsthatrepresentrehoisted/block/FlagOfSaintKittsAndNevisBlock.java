/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintKittsAndNevisBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintKittsAndNevisBlockEntity;

public class FlagOfSaintKittsAndNevisBlock extends FlagBlock {
	public FlagOfSaintKittsAndNevisBlock() {
		super(FlagOfSaintKittsAndNevisBlockEntity::new);
	}
}
