/*
 * Subclasses FlagBlock, handing it the FlagOfKyrgyzstanBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKyrgyzstanBlockEntity;

public class FlagOfKyrgyzstanBlock extends FlagBlock {
	public FlagOfKyrgyzstanBlock() {
		super(FlagOfKyrgyzstanBlockEntity::new);
	}
}
