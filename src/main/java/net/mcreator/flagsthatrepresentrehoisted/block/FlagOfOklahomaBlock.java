/*
 * Defines a flag block that hands FlagBlock the FlagOfOklahomaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOklahomaBlockEntity;

public class FlagOfOklahomaBlock extends FlagBlock {
	public FlagOfOklahomaBlock() {
		super(FlagOfOklahomaBlockEntity::new);
	}
}
