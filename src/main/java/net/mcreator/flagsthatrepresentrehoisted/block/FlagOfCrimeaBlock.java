/*
 * Subclasses FlagBlock, passing the FlagOfCrimeaBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCrimeaBlockEntity;

public class FlagOfCrimeaBlock extends FlagBlock {
	public FlagOfCrimeaBlock() {
		super(FlagOfCrimeaBlockEntity::new);
	}
}
