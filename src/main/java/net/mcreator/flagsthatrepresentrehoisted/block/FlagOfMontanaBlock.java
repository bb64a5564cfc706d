/*
 * Subclasses FlagBlock, handing it the FlagOfMontanaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontanaBlockEntity;

public class FlagOfMontanaBlock extends FlagBlock {
	public FlagOfMontanaBlock() {
		super(FlagOfMontanaBlockEntity::new);
	}
}
