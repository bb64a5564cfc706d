/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfJordanBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJordanBlockEntity;

public class FlagOfJordanBlock extends FlagBlock {
	public FlagOfJordanBlock() {
		super(FlagOfJordanBlockEntity::new);
	}
}
