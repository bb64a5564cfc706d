/*
 * Extends FlagBlock, supplying only the FlagOfTheBahamasNavalBlockEntity constructor reference
 * through super, with no other members declared.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTheBahamasNavalBlockEntity;

public class FlagOfTheBahamasNavalBlock extends FlagBlock {
	public FlagOfTheBahamasNavalBlock() {
		super(FlagOfTheBahamasNavalBlockEntity::new);
	}
}
