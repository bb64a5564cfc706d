/*
 * Defines a flag block handing FlagBlock the FlagOfOTSBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOTSBlockEntity;

public class FlagOfOTSBlock extends FlagBlock {
	public FlagOfOTSBlock() {
		super(FlagOfOTSBlockEntity::new);
	}
}
