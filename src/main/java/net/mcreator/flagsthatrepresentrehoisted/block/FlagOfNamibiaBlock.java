/*
 * Defines a flag block handing FlagBlock the FlagOfNamibiaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNamibiaBlockEntity;

public class FlagOfNamibiaBlock extends FlagBlock {
	public FlagOfNamibiaBlock() {
		super(FlagOfNamibiaBlockEntity::new);
	}
}
