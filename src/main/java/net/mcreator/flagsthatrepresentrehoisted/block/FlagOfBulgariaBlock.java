/*
 * Subclasses FlagBlock and passes it the FlagOfBulgariaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBulgariaBlockEntity;

public class FlagOfBulgariaBlock extends FlagBlock {
	public FlagOfBulgariaBlock() {
		super(FlagOfBulgariaBlockEntity::new);
	}
}
