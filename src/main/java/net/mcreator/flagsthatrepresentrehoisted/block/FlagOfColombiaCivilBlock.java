/*
 * Subclasses FlagBlock and passes it the FlagOfColombiaCivilBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfColombiaCivilBlockEntity;

public class FlagOfColombiaCivilBlock extends FlagBlock {
	public FlagOfColombiaCivilBlock() {
		super(FlagOfColombiaCivilBlockEntity::new);
	}
}
