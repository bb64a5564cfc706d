/*
 * Subclasses FlagBlock, handing it the FlagOfLatviaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLatviaBlockEntity;

public class FlagOfLatviaBlock extends FlagBlock {
	public FlagOfLatviaBlock() {
		super(FlagOfLatviaBlockEntity::new);
	}
}
