/*
 * Defines a flag block handing FlagBlock the FlagOfPolandBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPolandBlockEntity;

public class FlagOfPolandBlock extends FlagBlock {
	public FlagOfPolandBlock() {
		super(FlagOfPolandBlockEntity::new);
	}
}
