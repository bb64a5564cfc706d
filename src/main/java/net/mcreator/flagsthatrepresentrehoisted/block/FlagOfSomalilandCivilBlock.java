/*
 * Subclasses FlagBlock solely to pass the FlagOfSomalilandCivilBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSomalilandCivilBlockEntity;

public class FlagOfSomalilandCivilBlock extends FlagBlock {
	public FlagOfSomalilandCivilBlock() {
		super(FlagOfSomalilandCivilBlockEntity::new);
	}
}
