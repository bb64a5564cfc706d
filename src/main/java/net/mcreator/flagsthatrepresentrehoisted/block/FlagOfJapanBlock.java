/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfJapanBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJapanBlockEntity;

public class FlagOfJapanBlock extends FlagBlock {
	public FlagOfJapanBlock() {
		super(FlagOfJapanBlockEntity::new);
	}
}
