/*
 * Defines a flag block whose only code passes the FlagOfSpanishSecondRepublicBlockEntity
 * constructor reference up to FlagBlock's constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpanishSecondRepublicBlockEntity;

public class FlagOfSpanishSecondRepublicBlock extends FlagBlock {
	public FlagOfSpanishSecondRepublicBlock() {
		super(FlagOfSpanishSecondRepublicBlockEntity::new);
	}
}
