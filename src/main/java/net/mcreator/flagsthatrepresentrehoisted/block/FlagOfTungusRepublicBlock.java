/*
 * Defines a flag block that passes FlagOfTungusRepublicBlockEntity::new to FlagBlock's constructor
 * and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTungusRepublicBlockEntity;

public class FlagOfTungusRepublicBlock extends FlagBlock {
	public FlagOfTungusRepublicBlock() {
		super(FlagOfTungusRepublicBlockEntity::new);
	}
}
