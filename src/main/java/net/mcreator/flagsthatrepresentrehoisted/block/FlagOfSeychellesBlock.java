/*
 * Subclasses FlagBlock solely to pass the FlagOfSeychellesBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSeychellesBlockEntity;

public class FlagOfSeychellesBlock extends FlagBlock {
	public FlagOfSeychellesBlock() {
		super(FlagOfSeychellesBlockEntity::new);
	}
}
