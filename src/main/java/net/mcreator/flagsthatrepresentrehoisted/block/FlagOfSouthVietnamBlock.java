/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthVietnamBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthVietnamBlockEntity;

public class FlagOfSouthVietnamBlock extends FlagBlock {
	public FlagOfSouthVietnamBlock() {
		super(FlagOfSouthVietnamBlockEntity::new);
	}
}
