/*
 * Subclasses FlagBlock, handing it the FlagOfMoldovaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldovaBlockEntity;

public class FlagOfMoldovaBlock extends FlagBlock {
	public FlagOfMoldovaBlock() {
		super(FlagOfMoldovaBlockEntity::new);
	}
}
