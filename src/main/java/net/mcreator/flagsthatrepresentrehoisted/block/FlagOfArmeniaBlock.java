/*
 * Flag block that hands FlagBlock the FlagOfArmeniaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArmeniaBlockEntity;

public class FlagOfArmeniaBlock extends FlagBlock {
	public FlagOfArmeniaBlock() {
		super(FlagOfArmeniaBlockEntity::new);
	}
}
