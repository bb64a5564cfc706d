/*
 * Subclasses FlagBlock, handing it the FlagOfLogoneBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLogoneBlockEntity;

public class FlagOfLogoneBlock extends FlagBlock {
	public FlagOfLogoneBlock() {
		super(FlagOfLogoneBlockEntity::new);
	}
}
