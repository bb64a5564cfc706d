/*
 * Subclasses FlagBlock and passes it the FlagOfBhutanVarBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBhutanVarBlockEntity;

public class FlagOfBhutanVarBlock extends FlagBlock {
	public FlagOfBhutanVarBlock() {
		super(FlagOfBhutanVarBlockEntity::new);
	}
}
