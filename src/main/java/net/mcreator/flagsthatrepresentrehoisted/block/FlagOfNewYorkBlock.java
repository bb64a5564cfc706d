/*
 * Defines a flag block handing FlagBlock the FlagOfNewYorkBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewYorkBlockEntity;

public class FlagOfNewYorkBlock extends FlagBlock {
	public FlagOfNewYorkBlock() {
		super(FlagOfNewYorkBlockEntity::new);
	}
}
