/*
 * Extends FlagBlock, supplying only the FlagOfThailandNavalBlockEntity constructor reference
 * through super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfThailandNavalBlockEntity;

public class FlagOfThailandNavalBlock extends FlagBlock {
	public FlagOfThailandNavalBlock() {
		super(FlagOfThailandNavalBlockEntity::new);
	}
}
