/*
 * Flag block that hands FlagBlock the FlagOfAlgeriaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlgeriaBlockEntity;

public class FlagOfAlgeriaBlock extends FlagBlock {
	public FlagOfAlgeriaBlock() {
		super(FlagOfAlgeriaBlockEntity::new);
	}
}
