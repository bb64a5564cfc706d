/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfFormosaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFormosaBlockEntity;

public class FlagOfFormosaBlock extends FlagBlock {
	public FlagOfFormosaBlock() {
		super(FlagOfFormosaBlockEntity::new);
	}
}
