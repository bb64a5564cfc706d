/*
 * Subclasses FlagBlock, handing it the FlagOfMaltaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMaltaBlockEntity;

public class FlagOfMaltaBlock extends FlagBlock {
	public FlagOfMaltaBlock() {
		super(FlagOfMaltaBlockEntity::new);
	}
}
