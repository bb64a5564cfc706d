/*
 * Defines a flag block that hands FlagBlock the FlagOfNassauDuchyBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNassauDuchyBlockEntity;

public class FlagOfNassauDuchyBlock extends FlagBlock {
	public FlagOfNassauDuchyBlock() {
		super(FlagOfNassauDuchyBlockEntity::new);
	}
}
