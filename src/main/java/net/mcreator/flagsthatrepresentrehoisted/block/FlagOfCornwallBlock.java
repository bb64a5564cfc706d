/*
 * Subclasses FlagBlock and passes it the FlagOfCornwallBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCornwallBlockEntity;

public class FlagOfCornwallBlock extends FlagBlock {
	public FlagOfCornwallBlock() {
		super(FlagOfCornwallBlockEntity::new);
	}
}
