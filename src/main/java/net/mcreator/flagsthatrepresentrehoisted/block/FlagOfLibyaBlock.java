/*
 * Subclasses FlagBlock, handing it the FlagOfLibyaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLibyaBlockEntity;

public class FlagOfLibyaBlock extends FlagBlock {
	public FlagOfLibyaBlock() {
		super(FlagOfLibyaBlockEntity::new);
	}
}
