/*
 * Supplies FlagBlock with the FlagOfWurttembergDuchyBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWurttembergDuchyBlockEntity;

public class FlagOfWurttembergDuchyBlock extends FlagBlock {
	public FlagOfWurttembergDuchyBlock() {
		super(FlagOfWurttembergDuchyBlockEntity::new);
	}
}
