/*
 * Subclasses FlagBlock solely to pass the FlagOfSeptinsularRepublicBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSeptinsularRepublicBlockEntity;

public class FlagOfSeptinsularRepublicBlock extends FlagBlock {
	public FlagOfSeptinsularRepublicBlock() {
		super(FlagOfSeptinsularRepublicBlockEntity::new);
	}
}
