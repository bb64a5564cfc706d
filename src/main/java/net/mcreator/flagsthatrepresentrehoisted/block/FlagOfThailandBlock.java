/*
 * Extends FlagBlock, supplying only the FlagOfThailandBlockEntity constructor reference through
 * super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfThailandBlockEntity;

public class FlagOfThailandBlock extends FlagBlock {
	public FlagOfThailandBlock() {
		super(FlagOfThailandBlockEntity::new);
	}
}
