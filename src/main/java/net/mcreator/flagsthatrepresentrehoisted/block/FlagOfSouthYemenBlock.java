/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthYemenBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthYemenBlockEntity;

public class FlagOfSouthYemenBlock extends FlagBlock {
	public FlagOfSouthYemenBlock() {
		super(FlagOfSouthYemenBlockEntity::new);
	}
}
