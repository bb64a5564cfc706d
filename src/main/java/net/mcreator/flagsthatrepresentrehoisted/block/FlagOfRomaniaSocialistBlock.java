/*
 * Subclasses FlagBlock solely to pass the FlagOfRomaniaSocialistBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRomaniaSocialistBlockEntity;

public class FlagOfRomaniaSocialistBlock extends FlagBlock {
	public FlagOfRomaniaSocialistBlock() {
		super(FlagOfRomaniaSocialistBlockEntity::new);
	}
}
