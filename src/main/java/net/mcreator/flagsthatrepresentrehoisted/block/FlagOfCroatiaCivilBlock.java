/*
 * Subclasses FlagBlock and passes it the FlagOfCroatiaCivilBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCroatiaCivilBlockEntity;

public class FlagOfCroatiaCivilBlock extends FlagBlock {
	public FlagOfCroatiaCivilBlock() {
		super(FlagOfCroatiaCivilBlockEntity::new);
	}
}
