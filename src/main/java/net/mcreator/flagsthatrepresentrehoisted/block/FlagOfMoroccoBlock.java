/*
 * Defines a flag block handing FlagBlock the FlagOfMoroccoBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoroccoBlockEntity;

public class FlagOfMoroccoBlock extends FlagBlock {
	public FlagOfMoroccoBlock() {
		super(FlagOfMoroccoBlockEntity::new);
	}
}
