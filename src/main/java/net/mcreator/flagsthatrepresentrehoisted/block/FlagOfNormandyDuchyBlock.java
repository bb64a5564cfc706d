/*
 * Defines a flag block that hands FlagBlock the FlagOfNormandyDuchyBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNormandyDuchyBlockEntity;

public class FlagOfNormandyDuchyBlock extends FlagBlock {
	public FlagOfNormandyDuchyBlock() {
		super(FlagOfNormandyDuchyBlockEntity::new);
	}
}
