/*
 * Defines a flag block that hands FlagBlock the FlagOfNewMexicoBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewMexicoBlockEntity;

public class FlagOfNewMexicoBlock extends FlagBlock {
	public FlagOfNewMexicoBlock() {
		super(FlagOfNewMexicoBlockEntity::new);
	}
}
