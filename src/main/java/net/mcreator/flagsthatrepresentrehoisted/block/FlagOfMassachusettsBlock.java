/*
 * Subclasses FlagBlock, handing it the FlagOfMassachusettsBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMassachusettsBlockEntity;

public class FlagOfMassachusettsBlock extends FlagBlock {
	public FlagOfMassachusettsBlock() {
		super(FlagOfMassachusettsBlockEntity::new);
	}
}
