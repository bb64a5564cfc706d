/*
 * Subclasses FlagBlock, handing it the FlagOfMassachusettsMayflowerBlockEntity constructor
 * reference as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMassachusettsMayflowerBlockEntity;

public class FlagOfMassachusettsMayflowerBlock extends FlagBlock {
	public FlagOfMassachusettsMayflowerBlock() {
		super(FlagOfMassachusettsMayflowerBlockEntity::new);
	}
}
