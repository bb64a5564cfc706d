/*
 * Subclasses FlagBlock, handing it the FlagOfMaliBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMaliBlockEntity;

public class FlagOfMaliBlock extends FlagBlock {
	public FlagOfMaliBlock() {
		super(FlagOfMaliBlockEntity::new);
	}
}
