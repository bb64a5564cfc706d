/*
 * Extends FlagBlock, supplying only the FlagOfSwedenBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwedenBlockEntity;

public class FlagOfSwedenBlock extends FlagBlock {
	public FlagOfSwedenBlock() {
		super(FlagOfSwedenBlockEntity::new);
	}
}
