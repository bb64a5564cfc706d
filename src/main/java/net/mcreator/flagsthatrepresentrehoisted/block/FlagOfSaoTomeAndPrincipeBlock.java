/*
 * Subclasses FlagBlock solely to pass the FlagOfSaoTomeAndPrincipeBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaoTomeAndPrincipeBlockEntity;

public class FlagOfSaoTomeAndPrincipeBlock extends FlagBlock {
	public FlagOfSaoTomeAndPrincipeBlock() {
		super(FlagOfSaoTomeAndPrincipeBlockEntity::new);
	}
}
