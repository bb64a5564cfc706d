/*
 * Subclasses FlagBlock, handing it the FlagOfMayotteBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMayotteBlockEntity;

public class FlagOfMayotteBlock extends FlagBlock {
	public FlagOfMayotteBlock() {
		super(FlagOfMayotteBlockEntity::new);
	}
}
