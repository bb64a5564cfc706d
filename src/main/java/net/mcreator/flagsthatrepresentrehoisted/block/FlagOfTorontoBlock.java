/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTorontoBlockEntity constructor
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTorontoBlockEntity;

public class FlagOfTorontoBlock extends FlagBlock {
	public FlagOfTorontoBlock() {
		super(FlagOfTorontoBlockEntity::new);
	}
}
