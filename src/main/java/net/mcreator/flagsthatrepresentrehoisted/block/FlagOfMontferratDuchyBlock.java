/*
 * Subclasses FlagBlock, handing it the FlagOfMontferratDuchyBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontferratDuchyBlockEntity;

public class FlagOfMontferratDuchyBlock extends FlagBlock {
	public FlagOfMontferratDuchyBlock() {
		super(FlagOfMontferratDuchyBlockEntity::new);
	}
}
