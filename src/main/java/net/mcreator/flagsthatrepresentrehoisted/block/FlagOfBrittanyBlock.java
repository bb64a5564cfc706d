/*
 * Subclasses FlagBlock and passes it the FlagOfBrittanyBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrittanyBlockEntity;

public class FlagOfBrittanyBlock extends FlagBlock {
	public FlagOfBrittanyBlock() {
		super(FlagOfBrittanyBlockEntity::new);
	}
}
