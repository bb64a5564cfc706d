/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTongaBlockEntity constructor
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTongaBlockEntity;

public class FlagOfTongaBlock extends FlagBlock {
	public FlagOfTongaBlock() {
		super(FlagOfTongaBlockEntity::new);
	}
}
