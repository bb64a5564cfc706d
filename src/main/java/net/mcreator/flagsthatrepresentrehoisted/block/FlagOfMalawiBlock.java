/*
 * Subclasses FlagBlock, handing it the FlagOfMalawiBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMalawiBlockEntity;

public class FlagOfMalawiBlock extends FlagBlock {
	public FlagOfMalawiBlock() {
		super(FlagOfMalawiBlockEntity::new);
	}
}
