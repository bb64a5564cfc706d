/*
 * Subclasses FlagBlock solely to pass the FlagOfPrussiaCivilBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPrussiaCivilBlockEntity;

public class FlagOfPrussiaCivilBlock extends FlagBlock {
	public FlagOfPrussiaCivilBlock() {
		super(FlagOfPrussiaCivilBlockEntity::new);
	}
}
