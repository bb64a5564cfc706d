/*
 * Subclasses FlagBlock only to give its constructor the FlagOfUnitedColoniesBlockEntity
 * constructor reference, and nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedColoniesBlockEntity;

public class FlagOfUnitedColoniesBlock extends FlagBlock {
	public FlagOfUnitedColoniesBlock() {
		super(FlagOfUnitedColoniesBlockEntity::new);
	}
}
