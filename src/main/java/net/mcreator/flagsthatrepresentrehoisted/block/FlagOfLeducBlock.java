/*
 * Subclasses FlagBlock, handing it the FlagOfLeducBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLeducBlockEntity;

public class FlagOfLeducBlock extends FlagBlock {
	public FlagOfLeducBlock() {
		super(FlagOfLeducBlockEntity::new);
	}
}
