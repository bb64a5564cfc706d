/*
 * Subclasses FlagBlock solely to pass the FlagOfQuebecBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfQuebecBlockEntity;

public class FlagOfQuebecBlock extends FlagBlock {
	public FlagOfQuebecBlock() {
		super(FlagOfQuebecBlockEntity::new);
	}
}
