/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfPomeraniaStolpDuchyBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPomeraniaStolpDuchyBlockEntity;

public class FlagOfPomeraniaStolpDuchyBlock extends FlagBlock {
	public FlagOfPomeraniaStolpDuchyBlock() {
		super(FlagOfPomeraniaStolpDuchyBlockEntity::new);
	}
}
