/*
 * Extends FlagBlock, supplying only the FlagOfTheBahamasStateBlockEntity constructor reference
 * through super, with no other members declared.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTheBahamasStateBlockEntity;

public class FlagOfTheBahamasStateBlock extends FlagBlock {
	public FlagOfTheBahamasStateBlock() {
		super(FlagOfTheBahamasStateBlockEntity::new);
	}
}
