/*
 * Defines a flag block whose only code passes the FlagOfSpanishFirstRepublicBlockEntity
 * constructor reference up to FlagBlock's constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpanishFirstRepublicBlockEntity;

public class FlagOfSpanishFirstRepublicBlock extends FlagBlock {
	public FlagOfSpanishFirstRepublicBlock() {
		super(FlagOfSpanishFirstRepublicBlockEntity::new);
	}
}
