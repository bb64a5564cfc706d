/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfKenyaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKenyaBlockEntity;

public class FlagOfKenyaBlock extends FlagBlock {
	public FlagOfKenyaBlock() {
		super(FlagOfKenyaBlockEntity::new);
	}
}
