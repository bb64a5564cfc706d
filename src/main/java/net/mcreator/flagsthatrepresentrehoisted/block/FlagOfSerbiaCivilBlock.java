/*
 * Subclasses FlagBlock solely to pass the FlagOfSerbiaCivilBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSerbiaCivilBlockEntity;

public class FlagOfSerbiaCivilBlock extends FlagBlock {
	public FlagOfSerbiaCivilBlock() {
		super(FlagOfSerbiaCivilBlockEntity::new);
	}
}
