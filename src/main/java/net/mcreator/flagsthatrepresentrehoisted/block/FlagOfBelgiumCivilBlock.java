/*
 * Subclasses FlagBlock and passes it the FlagOfBelgiumCivilBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelgiumCivilBlockEntity;

public class FlagOfBelgiumCivilBlock extends FlagBlock {
	public FlagOfBelgiumCivilBlock() {
		super(FlagOfBelgiumCivilBlockEntity::new);
	}
}
