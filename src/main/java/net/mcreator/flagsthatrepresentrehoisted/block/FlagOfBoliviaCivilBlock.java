/*
 * Subclasses FlagBlock and passes it the FlagOfBoliviaCivilBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBoliviaCivilBlockEntity;

public class FlagOfBoliviaCivilBlock extends FlagBlock {
	public FlagOfBoliviaCivilBlock() {
		super(FlagOfBoliviaCivilBlockEntity::new);
	}
}
