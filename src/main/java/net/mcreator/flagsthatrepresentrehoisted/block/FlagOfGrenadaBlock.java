/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfGrenadaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGrenadaBlockEntity;

public class FlagOfGrenadaBlock extends FlagBlock {
	public FlagOfGrenadaBlock() {
		super(FlagOfGrenadaBlockEntity::new);
	}
}
