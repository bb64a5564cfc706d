/*
 * Defines a flag block that hands FlagBlock the FlagOfPortugalBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPortugalBlockEntity;

public class FlagOfPortugalBlock extends FlagBlock {
	public FlagOfPortugalBlock() {
		super(FlagOfPortugalBlockEntity::new);
	}
}
