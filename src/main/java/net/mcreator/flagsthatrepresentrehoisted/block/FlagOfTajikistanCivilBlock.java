/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTajikistanCivilBlockEntity
 * constructor reference, and nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTajikistanCivilBlockEntity;

public class FlagOfTajikistanCivilBlock extends FlagBlock {
	public FlagOfTajikistanCivilBlock() {
		super(FlagOfTajikistanCivilBlockEntity::new);
	}
}
