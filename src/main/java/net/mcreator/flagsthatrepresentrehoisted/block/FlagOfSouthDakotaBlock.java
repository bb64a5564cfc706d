/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthDakotaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthDakotaBlockEntity;

public class FlagOfSouthDakotaBlock extends FlagBlock {
	public FlagOfSouthDakotaBlock() {
		super(FlagOfSouthDakotaBlockEntity::new);
	}
}
