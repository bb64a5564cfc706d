/*
 * Subclasses FlagBlock solely to pass the FlagOfScotlandBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfScotlandBlockEntity;

public class FlagOfScotlandBlock extends FlagBlock {
	public FlagOfScotlandBlock() {
		super(FlagOfScotlandBlockEntity::new);
	}
}
