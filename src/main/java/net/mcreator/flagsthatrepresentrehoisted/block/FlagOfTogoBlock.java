/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTogoBlockEntity constructor
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTogoBlockEntity;

public class FlagOfTogoBlock extends FlagBlock {
	public FlagOfTogoBlock() {
		super(FlagOfTogoBlockEntity::new);
	}
}
