/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTongaNavalBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTongaNavalBlockEntity;

public class FlagOfTongaNavalBlock extends FlagBlock {
	public FlagOfTongaNavalBlock() {
		super(FlagOfTongaNavalBlockEntity::new);
	}
}
