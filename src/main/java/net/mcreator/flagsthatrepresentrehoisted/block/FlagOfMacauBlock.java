/*
 * Subclasses FlagBlock, handing it the FlagOfMacauBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMacauBlockEntity;

public class FlagOfMacauBlock extends FlagBlock {
	public FlagOfMacauBlock() {
		super(FlagOfMacauBlockEntity::new);
	}
}
