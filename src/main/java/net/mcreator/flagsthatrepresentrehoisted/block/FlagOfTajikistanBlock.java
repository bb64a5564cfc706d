/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTajikistanBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTajikistanBlockEntity;

public class FlagOfTajikistanBlock extends FlagBlock {
	public FlagOfTajikistanBlock() {
		super(FlagOfTajikistanBlockEntity::new);
	}
}
