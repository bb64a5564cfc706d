/*
 * Subclasses FlagBlock solely to pass the FlagOfSaintMartinBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintMartinBlockEntity;

public class FlagOfSaintMartinBlock extends FlagBlock {
	public FlagOfSaintMartinBlock() {
		super(FlagOfSaintMartinBlockEntity::new);
	}
}
