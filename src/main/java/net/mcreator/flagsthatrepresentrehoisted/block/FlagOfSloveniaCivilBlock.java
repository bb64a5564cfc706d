/*
 * Subclasses FlagBlock solely to pass the FlagOfSloveniaCivilBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSloveniaCivilBlockEntity;

public class FlagOfSloveniaCivilBlock extends FlagBlock {
	public FlagOfSloveniaCivilBlock() {
		super(FlagOfSloveniaCivilBlockEntity::new);
	}
}
